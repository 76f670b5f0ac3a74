/*
 * A WrappedString labelled "Count" whose equality goes by type alone, so any two CountOption
 * instances are equal and share one fixed hash.
 */
package io.privonor.wave;

public final class CountOption extends WrappedString {
    public static final CountOption INSTANCE = new CountOption();

    public CountOption() {
        super("Count", 0);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CountOption);
    }

    @Override
    public int hashCode() {
        return 172515269;
    }

    @Override
    public String toString() {
        return "Count";
    }
}
