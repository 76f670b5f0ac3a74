/*
 * A single label value, "S2SURL" with 0, passed to WrappedString. Any two S2sUrlKind objects are
 * equal, which agrees with the fixed hash code.
 */
package io.privonor.wave;

public final class S2sUrlKind extends WrappedString {
    public static final S2sUrlKind INSTANCE = new S2sUrlKind();

    public S2sUrlKind() {
        super("S2SURL", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof S2sUrlKind)) {
            return false;
        }
        S2sUrlKind s2sUrlKind = (S2sUrlKind) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1453699781;
    }

    @Override
    public final String toString() {
        return "S2SURL";
    }
}
