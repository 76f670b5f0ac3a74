/*
 * An AbstractCodedEnum built with 0 whose instances all compare equal and print as "NETWORK".
 */
package io.privonor.wave;

public final class NetworkSignal extends AbstractCodedEnum {
    public static final NetworkSignal INSTANCE = new NetworkSignal();

    public NetworkSignal() {
        super(0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NetworkSignal;
    }

    /**
     * A fixed constant, matching equals, which treats every NetworkSignal as equal to every other.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return -220989573;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NETWORK";
    }
}
