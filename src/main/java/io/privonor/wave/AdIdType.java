/*
 * Singleton RegistryEntry that passes "AdId" and 0 to its parent. Every AdIdType equals every
 * other, hashCode is a fixed constant to match, and INSTANCE and instance are the same object.
 */
package io.privonor.wave;

public final class AdIdType extends RegistryEntry {
    public static final AdIdType INSTANCE = new AdIdType();
    public static final AdIdType instance = INSTANCE;

    public AdIdType() {
        super("AdId", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AdIdType;
    }

    @Override
    public final int hashCode() {
        return -2072716504;
    }

    @Override
    public final String toString() {
        return "AdId";
    }
}
