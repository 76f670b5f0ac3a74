/*
 * A single companion-position view state, built with AdPosition.COMPANION and 0. equals accepts
 * any CompanionViewState, and the fixed hashCode stays consistent with that type-only equality.
 */
package io.privonor.wave;

public final class CompanionViewState extends Wrapper {
    public static final CompanionViewState INSTANCE = new CompanionViewState();

    public CompanionViewState() {
        super(AdPosition.COMPANION, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanionViewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1375277480;
    }

    @Override
    public final String toString() {
        return "CompanionViewState";
    }
}
