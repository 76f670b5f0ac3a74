/*
 * An AbstractCodedEnum built with 0 whose instances all compare equal and print as "NFC".
 */
package io.privonor.wave;

public final class NfcSignal extends AbstractCodedEnum {
    public static final NfcSignal INSTANCE = new NfcSignal();

    public NfcSignal() {
        super(0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NfcSignal;
    }

    /**
     * A fixed constant, matching equals, which treats every NfcSignal as equal.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return 85720440;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NFC";
    }
}
