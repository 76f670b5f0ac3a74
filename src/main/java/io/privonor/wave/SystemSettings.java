/*
 * Holds three nullable Boolean flags. The constructor takes them in the order gdprApplies, coppa,
 * limitAdTracking.
 */
package io.privonor.wave;

public final class SystemSettings extends AbstractBase2 {
    public final Boolean coppa;
    public final Boolean gdprApplies;
    public final Boolean limitAdTracking;

    public SystemSettings(Boolean bool, Boolean bool2, Boolean bool3) {
        super(0);
        this.gdprApplies = bool;
        this.coppa = bool2;
        this.limitAdTracking = bool3;
    }
}
