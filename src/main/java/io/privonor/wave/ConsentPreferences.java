package io.privonor.wave;

import java.util.LinkedHashSet;

public final class ConsentPreferences {
    public final PrefsCache prefsCache;
    public final LinkedHashSet entries;
    public Boolean doNotSell;
    public Boolean coppa;
    public Boolean hasUserConsent;

    /**
     * Each preference is null when its key was never stored. This keeps "unset" distinct from
     * false.
     */
    public ConsentPreferences(PrefsCache prefsCache) {
        this.prefsCache = prefsCache;
        this.entries = new LinkedHashSet();
        this.doNotSell = prefsCache.contains("io.privonor.wave.DO_NOT_SELL_PREFERENCE") ? Boolean.valueOf(prefsCache.getBoolean("io.privonor.wave.DO_NOT_SELL_PREFERENCE")) : null;
        this.coppa = prefsCache.contains("io.privonor.wave.COPPA_PREFERENCE") ? Boolean.valueOf(prefsCache.getBoolean("io.privonor.wave.COPPA_PREFERENCE")) : null;
        this.hasUserConsent = prefsCache.contains("io.privonor.wave.HAS_USER_CONSENT_PREFERENCE") ? Boolean.valueOf(prefsCache.getBoolean("io.privonor.wave.HAS_USER_CONSENT_PREFERENCE")) : null;
    }
}
