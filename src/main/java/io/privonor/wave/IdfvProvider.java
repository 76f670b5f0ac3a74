/*
 * Gives consent-gated access to a stored IFV scope state and clears the stored values when the
 * feature gate blocks the IDFV collector. hasConsent checks the consent state captured at
 * construction and then the gate, and both getSavedState and onConsentChanged go through it first.
 * getSavedState reads the scope from SharedPreferences and caches the decoded result.
 */
package io.privonor.wave;

import android.content.SharedPreferences;

public final class IdfvProvider extends BaseCollector{
    public final PrefsCache preferencesProvider;
    public final IfvConfigManager identifierSource;
    public final AppTracker logger;
    public boolean loaded;
    public String cachedId;
    public CodedError cachedState;
    /**
     * Captured from identifierSource.getState() in the constructor; nothing in this class
     * reassigns it.
     */
    public CounterState consentState;

    public IdfvProvider(PrefsCache preferencesProvider, IfvConfigManager identifierSource, AppTracker logger, FeatureGate featureGate) {
        super(featureGate, CollectorType.IDFV);

        this.preferencesProvider =  preferencesProvider;
        this.identifierSource =  identifierSource;
        this.logger = logger;
        this.consentState = identifierSource.getState();
    }

    public final boolean hasConsent() {
        if (!this.consentState.enabled) {
            return false;
        } else {
            if (this.featureGate.isEventEnabled(this.type)) {
                return true;
            } else {
                // When consent is on but the gate refuses, both cached fields and both stored keys
                // are cleared, so a later allowed read starts empty.
                this.cachedId = null;
                this.cachedState = null;

                this.preferencesProvider.removeAll(new String[]{"io.privonor.wave.IFV", "io.privonor.wave.IFV_SCOPE"});
                Logger2.instance.trace(LogCategory.IFV, LogCategory.Consent, "IFV access blocked by consent");
                return false;
            }
        }
    }

    public final CodedError getSavedState() {
        if (!this.hasConsent()) {
            return null;
        } else {
            CodedError cs = this.cachedState;
            // A missing stored value is not cached, so the next call reads preferences again.
            if (cs == null) {
                // Integer.MIN_VALUE marks a missing entry.
                Integer stored = ((SharedPreferences) preferencesProvider.prefs.getValue()).getInt("io.privonor.wave.IFV_SCOPE", Integer.MIN_VALUE);
                if (stored == Integer.MIN_VALUE) {
                    stored = null;
                }

                if (stored != null) {
                    switch ((int) stored) {
                        case 1:
                            cs = ChannelState.INSTANCE;
                            break;
                        case 2:
                            cs = ShortState.INSTANCE;
                            break;
                        // Example: a stored 5 becomes new ErrorWithCode(5); only 1 and 2 map to
                        // shared instances.
                        default:
                            cs = new ErrorWithCode((int) stored);
                    }

                    this.cachedState = cs;

                }
                return cs;
            }

            return cs;
        }
    }

    @Override
    public final void onConsentChanged(boolean consentGranted) {
        // The fetch task is queued only when consent is granted and hasConsent passes; otherwise
        // nothing runs.
        if (consentGranted && this.hasConsent()) {
            TaskRunner.execute(new IfvFetchTask(this));
        }

    }
}
