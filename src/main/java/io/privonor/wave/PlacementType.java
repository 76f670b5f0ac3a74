/*
 * Registry entry named "PlacementType", shared as INSTANCE, that passes 0 to its base. Every
 * PlacementType equals every other and all share one fixed hash, which keeps equals and hashCode
 * consistent.
 */
package io.privonor.wave;

public final class PlacementType extends RegistryEntry {
    public static final PlacementType INSTANCE = new PlacementType();

    public PlacementType() {
        super("PlacementType", 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PlacementType;
    }

    @Override
    public int hashCode() {
        return -794684299;
    }

    @Override
    public String toString() {
        return "PlacementType";
    }
}
