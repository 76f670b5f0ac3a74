/*
 * An AbstractCodedEnum value shown as "SETTINGS" whose equality goes by type alone, so any two
 * SettingsType instances are equal and share one fixed hash.
 */
package io.privonor.wave;

public final class SettingsType extends AbstractCodedEnum {
    public static final SettingsType INSTANCE = new SettingsType();

    public SettingsType() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SettingsType);
    }

    @Override
    public int hashCode() {
        return 1860421718;
    }

    @Override
    public String toString() {
        return "SETTINGS";
    }
}
