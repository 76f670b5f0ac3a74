/*
 * Holds three privacy flags: do-not-sell, COPPA and user consent. Each flag is read once from
 * PrefsCache when the object is built. Each setter updates its field, writes the value back to the
 * cache and then calls every Function1 in entries with this object. Since entries is a
 * LinkedHashSet, listeners run in the order they were added, and adding the same listener twice
 * keeps only one copy.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class ConsentPreferences {
    public final PrefsCache prefsCache;
    public final LinkedHashSet entries;
    public Boolean doNotSell;
    public Boolean coppa;
    public Boolean hasUserConsent;

    public ConsentPreferences(PrefsCache prefsCache) {
        this.prefsCache = prefsCache;
        this.entries = new LinkedHashSet();
        // A key that was never stored leaves the field null rather than false, so callers can tell
        // "never set" from an explicit false; the getters pass that null through unchanged.
        this.doNotSell = prefsCache.contains2("io.privonor.wave.DO_NOT_SELL_PREFERENCE") ? Boolean.valueOf(prefsCache.getBoolean2("io.privonor.wave.DO_NOT_SELL_PREFERENCE")) : null;
        this.coppa = prefsCache.contains2("io.privonor.wave.COPPA_PREFERENCE") ? Boolean.valueOf(prefsCache.getBoolean2("io.privonor.wave.COPPA_PREFERENCE")) : null;
        this.hasUserConsent = prefsCache.contains2("io.privonor.wave.HAS_USER_CONSENT_PREFERENCE") ? Boolean.valueOf(prefsCache.getBoolean2("io.privonor.wave.HAS_USER_CONSENT_PREFERENCE")) : null;
    }

    public final void setCOPPA(boolean value) {
        // The field and the cache are both updated before listeners run, so a listener that calls
        // a getter during notification already sees the new value.
        this.coppa = value;
        this.prefsCache.putBoolean("io.privonor.wave.COPPA_PREFERENCE", value);
        notifyEntries();
    }

    public final void setDoNotSell(boolean value) {
        this.doNotSell = value;
        this.prefsCache.putBoolean("io.privonor.wave.DO_NOT_SELL_PREFERENCE", value);
        notifyEntries();
    }

    public final void setHasUserConsent(boolean value) {
        this.hasUserConsent = value;
        this.prefsCache.putBoolean("io.privonor.wave.HAS_USER_CONSENT_PREFERENCE", value);
        notifyEntries();
    }

    /**
     * Tells each listener kept in the entries (the adapters' state listeners) the changed
     * preferences.
     */
    private void notifyEntries() {
        // Looping over a copy lets a listener add or remove entries during its callback; changing
        // the LinkedHashSet while iterating it directly would throw
        // ConcurrentModificationException.
        for (Object entry : new ArrayList<Object>(this.entries)) {
            ((Function1) entry).invoke(this);
        }
    }

    public final Boolean getCoppaPreference() {
        return this.coppa;
    }

    public final Boolean getDoNotSellPreference() {
        return this.doNotSell;
    }

    public final Boolean getHasUserConsentPreference() {
        return this.hasUserConsent;
    }
}
