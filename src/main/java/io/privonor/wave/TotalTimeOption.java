/*
 * Singleton WrappedString named "TotalTime". Equality depends only on type, so every
 * TotalTimeOption equals INSTANCE.
 */
package io.privonor.wave;

public final class TotalTimeOption extends WrappedString {
    public static final TotalTimeOption INSTANCE = new TotalTimeOption();

    public TotalTimeOption() {
        super("TotalTime", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TotalTimeOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with the type-only equals.
        return 2030445543;
    }

    @Override
    public final String toString() {
        return "TotalTime";
    }
}
