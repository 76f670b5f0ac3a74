/*
 * Log key constant naming the value a change replaced; INSTANCE is the shared copy.
 */
package io.privonor.wave;

/**
 * Log key "OldValue": the value a change replaced (NewValueState names the new one).
 */
public final class OldValueState extends WrappedString {
    public static final OldValueState INSTANCE = new OldValueState();

    public OldValueState() {
        super("OldValue", 0);
    }
}
