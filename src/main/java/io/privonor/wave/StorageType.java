/*
 * Coded-enum constant whose toString is "STORAGE" and whose instances all compare equal, with a
 * fixed hash consistent with that equality.
 */
package io.privonor.wave;

public final class StorageType extends AbstractCodedEnum {

    public static final StorageType INSTANCE = new StorageType();

    public StorageType() {
        super(0);
    }

    @Override
    public final int hashCode() {
        return 346218440;
    }

    @Override
    public final String toString() {
        return "STORAGE";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StorageType);
    }
}
