/*
 * A WrappedString built with "BidToken" and 0 whose instances all compare equal, so hashCode
 * returns one fixed constant and toString that same name.
 */
package io.privonor.wave;

public final class BidTokenType extends WrappedString {

    public static final BidTokenType INSTANCE = new BidTokenType();

    public BidTokenType() {
        super("BidToken", 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof BidTokenType;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -662122362;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BidToken";
    }
}
