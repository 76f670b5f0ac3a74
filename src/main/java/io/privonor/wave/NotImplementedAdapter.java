/*
 * Exception for an adapter that is not implemented. All its instances compare equal and share one
 * fixed hash code and the text NotImplemented.
 */
package io.privonor.wave;

public final class NotImplementedAdapter extends WaveException5 {
    public static final int stable;

    static {
        stable = 0;
        new NotImplementedAdapter();
    }

    public NotImplementedAdapter() {
        super("AdapterNotImplemented");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotImplementedAdapter;
    }

    public final int hashCode() {
        return 1793273104;
    }

    public final String toString() {
        return "NotImplemented";
    }
}
