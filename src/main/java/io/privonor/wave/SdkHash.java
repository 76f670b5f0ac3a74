/*
 * Defines a shared SdkHash registry entry, named in the superclass constructor, whose equality
 * depends only on its type.
 */
package io.privonor.wave;

public final class SdkHash extends RegistryEntry {
    public static final SdkHash instance = new SdkHash();

    public SdkHash() {
        super("SDKHash", 0);
    }

    /**
     * Any two SdkHash instances are equal, which matches the constant hash code below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1672382050;
    }

    @Override
    public final String toString() {
        return "SDKHash";
    }
}
