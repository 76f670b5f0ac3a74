/*
 * Each constant is computed once, when the class is first loaded, by passing a byte array to
 * StringConstants2.decodeString. The abstract class only holds these static fields.
 */
package io.privonor.wave;

/**
 * The names AppTracker binds and calls by (content authority and method, extra and intent keys,
 * service action and package, interface descriptors). They are hidden in this tree the way
 * StringConstants2's are, so they decode to empty strings and nothing answers the bind.
 */
public abstract class ServiceConstants {
    /**
     * These fields are static final Strings set by a method call, not by constant expressions.
     * Java callers therefore read them at run time rather than inlining them.
     */
    public static final String AUTHORITY = StringConstants2.decodeString(new byte[]{});

    public static final String CALL_METHOD = StringConstants2.decodeString(new byte[]{});

    public static final String EXTRA_KEY = StringConstants2.decodeString(new byte[]{});

    public static final String INTENT_KEY = StringConstants2.decodeString(new byte[]{});

    public static final String ACTION = StringConstants2.decodeString(new byte[]{});

    public static final String PACKAGE = StringConstants2.decodeString(new byte[]{});

    public static final String SERVICE_DESCRIPTOR = StringConstants2.decodeString(new byte[]{});

    public static final String INFO_DESCRIPTOR = StringConstants2.decodeString(new byte[]{});

    public static final String RESULT_RECEIVER = StringConstants2.decodeString(new byte[]{});
}
