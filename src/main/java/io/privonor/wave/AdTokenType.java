/*
 * A single shared AdToken entry, INSTANCE, registered under the name "AdToken" with 0 passed to
 * RegistryEntry.
 */
package io.privonor.wave;

public final class AdTokenType extends RegistryEntry {
    public static final AdTokenType INSTANCE = new AdTokenType();

    public AdTokenType() {
        super("AdToken", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdTokenType)) {
            return false;
        }
        AdTokenType adTokenType = (AdTokenType)other;
        // There are no fields to compare, so any two AdTokenType objects are equal, and the fixed
        // hashCode keeps that consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        return 458036428;
    }

    @Override
    public final String toString() {
        return "AdToken";
    }
}
