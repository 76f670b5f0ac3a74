/*
 * A stateless value whose instances all compare equal, share one fixed hash code and print as
 * "Ethernet"; INSTANCE is a shared copy.
 */
package io.privonor.wave;

public final class EthernetKind extends AbstractHolder {
    public static final EthernetKind INSTANCE = new EthernetKind();

    public EthernetKind() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on type alone, which is why hashCode can return a constant.
        if (!(other instanceof EthernetKind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 499118582;
    }

    @Override
    public final String toString() {
        return "Ethernet";
    }
}
