/*
 * Defines a shared INSTANCE of a RegistryEntry built from "StartTime" and 0, with value-style
 * equality.
 */
package io.privonor.wave;

/** Singleton trigger type named "StartTime". */
public final class StartTimeTrigger extends RegistryEntry {

    public static final StartTimeTrigger INSTANCE = new StartTimeTrigger();
    public StartTimeTrigger() {
        super("StartTime", 0);
    }

    /**
     * Any two StartTimeTrigger objects are equal, not just INSTANCE, which is consistent with the
     * fixed hashCode.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StartTimeTrigger)) return false;
        StartTimeTrigger nn = (StartTimeTrigger)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 478432773;
    }

    @Override
    public final String toString() {
        return "StartTime";
    }
}
