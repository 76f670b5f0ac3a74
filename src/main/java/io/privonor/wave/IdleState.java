/*
 * Stateless singleton NamedType named "Idle". Any two IdleState objects are equal and return the
 * same fixed hash code, whether or not either one is INSTANCE.
 */
package io.privonor.wave;

public final class IdleState extends NamedType {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return -552597424;
    }

    @Override
    public final String toString() {
        return "Idle";
    }

    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super("Idle", 0);
    }
}
