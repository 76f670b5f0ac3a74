/*
 * Reads the TCF consent string and the gdprApplies flag from SharedPreferences into a TcfInfo, and
 * watches those two keys for changes. The constructor loads the current consent and then registers
 * a listener. When either key changes, the listener posts NotifyListenersLambda to the main
 * thread, and other keys are ignored. Preferences come from a lazy provider built on the
 * AdEnvironment and are created on first access.
 */
package io.privonor.wave;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;

/**
 * Observes TCF consent values in SharedPreferences and notifies listeners on changes.
 */
public final class TcfConsentStore {

    public final AdEnvironment config;

    public final BitStreamParser tcfParser;
    public final Lazy preferencesLazy;
    public final ArrayList<Function1<Object, Unit>> listeners;
    public TcfInfo consent;
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener;



    public TcfConsentStore(AdEnvironment config, BitStreamParser tcfParser) {
        this.config = config;
        this.tcfParser = tcfParser;
        // Must be created before loadConsent runs two lines below, since loadConsent reads the
        // preferences through it.
        this.preferencesLazy = LazyKt.lazy(new PreferencesProvider2(config));
        this.listeners = new ArrayList<>();
        this.consent = this.loadConsent();

        // The listener is held in a field because SharedPreferences keeps listeners weakly, so it
        // stays reachable as long as this store does.
        this.prefListener = (prefs, key) -> onPreferenceChanged(this, prefs, key);
        getPreferences().registerOnSharedPreferenceChangeListener(this.prefListener);
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences)this.preferencesLazy.getValue();
    }

    public static final void onPreferenceChanged(TcfConsentStore store, SharedPreferences prefs, String key) {
        // A null key switches on 0 and reaches no case. Each case also compares the full string,
        // so a different key that shares a hash value triggers nothing.
        switch (key != null ? key.hashCode() : 0) {
            case 83641339:
                if (key.equals("IABTCF_gdprApplies")) {
                    MainThreadExecutor.execute(new NotifyListenersLambda(store));
                }
                break;
            case 1218895378:
                if (key.equals("IABTCF_TCString")) {
                    MainThreadExecutor.execute(new NotifyListenersLambda(store));
                }
        }

    }

    public final TcfInfo loadConsent() {

        SharedPreferences prefs = (SharedPreferences)this.preferencesLazy.getValue();
        String tcString = prefs.getString("IABTCF_TCString", (String)null);

        // Stays null when the key is absent, or when it is stored as a type other than int, which
        // getInt reports with ClassCastException. A stored 1 gives true and any other int gives
        // false.
        Boolean gdprApplies = null;
        if (((SharedPreferences)this.preferencesLazy.getValue()).contains("IABTCF_gdprApplies")) {

            try {
                gdprApplies = ((SharedPreferences)this.preferencesLazy.getValue()).getInt("IABTCF_gdprApplies", -1) == 1;
            } catch (ClassCastException e) {
                gdprApplies = null;
            }
        }

        TcfConsentModel tcModel = null;
        if (tcString != null) {
            // Parsing is skipped when no TC string is stored, and the model then stays null.
            tcModel = BitStreamParser.parseEncoded(tcString);
        }

        return new TcfInfo(tcString, gdprApplies, tcModel);
    }

    public final TcfInfo getConsent() {
        return this.consent;
    }

}
