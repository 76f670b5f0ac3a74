/*
 * Each constant is decoded once, when the class is first loaded, by StringConstants.decode from
 * its own byte array, and the reflection helpers read the results from here. Being static final,
 * the values cannot change afterwards, and the class is abstract and has no instances of its own.
 * Pairs that look alike, such as CLASS_NAME and className or LOOKUP_CLASS_NAME and
 * lookupClassName, are separate fields decoded from separate arrays; nothing in this class ties
 * their values together.
 */
package io.privonor.wave;

/**
 * Hidden class, method and key names that the reflection helpers look up, decoded like
 * StringConstants.
 */
public abstract class ReflectionNames {
    /**
     * Static initializers run top to bottom; if any decode throws, class initialization fails with
     * ExceptionInInitializerError and every later access to any of these constants fails with
     * NoClassDefFoundError.
     */
    public static final String CLASS_NAME = StringConstants.decode(new byte[]{});
    public static final String ENTRY_KEY = StringConstants.decode(new byte[]{});
    public static final String LOOKUP_CLASS_NAME = StringConstants.decode(new byte[]{});
    public static final String METHOD_NAME = StringConstants.decode(new byte[]{});
    public static final String TARGET_METHOD = StringConstants.decode(new byte[]{});
    public static final String alSourceName = StringConstants.decode(new byte[]{});
    public static final String appIdKey = StringConstants.decode(new byte[]{});
    public static final String brKey = StringConstants.decode(new byte[]{});
    public static final String callbackMethod = StringConstants.decode(new byte[]{});
    public static final String className = StringConstants.decode(new byte[]{});
    public static final String crKey = StringConstants.decode(new byte[]{});
    public static final String cvKey = StringConstants.decode(new byte[]{});
    public static final String cvValueKey = StringConstants.decode(new byte[]{});
    public static final String fallbackMethodName = StringConstants.decode(new byte[]{});
    public static final String fieldName = StringConstants.decode(new byte[]{});
    public static final String firstAction = StringConstants.decode(new byte[]{});
    public static final String listGetterName = StringConstants.decode(new byte[]{});
    public static final String lookupClassName = StringConstants.decode(new byte[]{});
    public static final String lookupMethodName = StringConstants.decode(new byte[]{});
    public static final String methodName = StringConstants.decode(new byte[]{});
    public static final String networkKey = StringConstants.decode(new byte[]{});
    public static final String parameterClassName = StringConstants.decode(new byte[]{});
    public static final String randomMethod = StringConstants.decode(new byte[]{});
    public static final String receiverName = StringConstants.decode(new byte[]{});
    public static final String secondAction = StringConstants.decode(new byte[]{});
    public static final String targetClassName = StringConstants.decode(new byte[]{});
    public static final String timeKey = StringConstants.decode(new byte[]{});
    public static final String wfKey = StringConstants.decode(new byte[]{});
    public static final String wfTyKey = StringConstants.decode(new byte[]{});
}
