/*
 * Singleton NamedType that passes "Preparing" and 0 to its parent. Any two PreparingState objects
 * are equal, hashCode is a fixed constant to match, and toString returns "Preparing".
 */
package io.privonor.wave;

public final class PreparingState extends NamedType {
    public static final PreparingState INSTANCE = new PreparingState();

    public PreparingState() {
        super("Preparing", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PreparingState;
    }

    @Override
    public final int hashCode() {
        return -491393028;
    }

    @Override
    public final String toString() {
        return "Preparing";
    }
}
