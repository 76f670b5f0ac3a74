/*
 * Stateless singleton RegistryEntry named "CreativeShown". Equality goes by type alone, so
 * INSTANCE and any new CreativeShownEvent compare equal and share one fixed hash code.
 */
package io.privonor.wave;

public final class CreativeShownEvent extends RegistryEntry {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CreativeShownEvent);
    }

    @Override
    public final int hashCode() {
        return -808938664;
    }

    @Override
    public final String toString() {
        return "CreativeShown";
    }

    public static final CreativeShownEvent INSTANCE = new CreativeShownEvent();

    public CreativeShownEvent() {
        super("CreativeShown", 0);
    }
}
