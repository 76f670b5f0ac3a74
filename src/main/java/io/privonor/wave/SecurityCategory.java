/*
 * Singleton coded-enum value that passes 0 to its parent. Every SecurityCategory instance equals
 * any other, hashes to one constant and prints as SECURITY.
 */
package io.privonor.wave;

public final class SecurityCategory extends AbstractCodedEnum {
    public static final SecurityCategory INSTANCE;

    static {
        SecurityCategory securityCategory = new SecurityCategory();
        INSTANCE = securityCategory;
    }

    public SecurityCategory() {
        super(0);
    }

    final public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SecurityCategory;
        }
        return true;
    }

    final public int hashCode() {
        return 1374913395;
    }

    final public String toString() {
        return "SECURITY";
    }
}
