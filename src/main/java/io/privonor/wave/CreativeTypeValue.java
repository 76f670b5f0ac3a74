/*
 * Defines a singleton RegistryEntry named "CreativeType" whose equality is by type, so every
 * CreativeTypeValue equals every other and all share one fixed hash code.
 */
package io.privonor.wave;

public final class CreativeTypeValue extends RegistryEntry {
    public static final CreativeTypeValue INSTANCE = new CreativeTypeValue();

    public CreativeTypeValue() {
        super("CreativeType", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CreativeTypeValue);
    }

    @Override
    public final int hashCode() {
        return 1220877331;
    }

    @Override
    public final String toString() {
        return "CreativeType";
    }
}
