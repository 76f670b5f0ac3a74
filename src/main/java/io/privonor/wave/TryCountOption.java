/*
 * Singleton WrappedString named "TryCount". Any two TryCountOption objects compare equal.
 */
package io.privonor.wave;

public final class TryCountOption extends WrappedString {
    public static final TryCountOption INSTANCE = new TryCountOption();

    public TryCountOption() {
        super("TryCount", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TryCountOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with the type-only equals.
        return 626813342;
    }

    @Override
    public final String toString() {
        return "TryCount";
    }
}
