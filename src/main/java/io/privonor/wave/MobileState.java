/*
 * Mobile network type carrying its cellular generation; equality, hashing and toString depend only
 * on that generation.
 */
package io.privonor.wave;

public final class MobileState extends NetworkType {
    public final Generation generation;

    public MobileState(Generation generation) {
        super(0);
        this.generation = generation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileState)) {
            return false;
        }
        MobileState other = (MobileState) obj;
        return generation == other.generation;
    }

    @Override
    public int hashCode() {
        // Requires a non-null generation, since a null one makes hashCode throw
        // NullPointerException.
        return generation.hashCode();
    }

    @Override
    public String toString() {
        return "Mobile(generation=" + generation + ")";
    }
}
