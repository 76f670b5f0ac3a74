package io.privonor.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import io.privonor.wave.internal.WaveLifecycle;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import okio.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The advertising id (GAID) and the IFV, each gated by FeatureGate and looked up from Play
 * Services, which this host does not have.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PrefsCache prefs;

    @Before
    public void setUp() {
        WaveContext.application = app;
        prefs = new PrefsCache(app, ServiceRegistry.cacheStorage.getValue());
    }

    /** The gate as FeatureGateFactory builds it; gdprApplies 0 in the TCF prefs grants consent. */
    private FeatureGate gate(boolean tcfConsent) {
        if (tcfConsent) {
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putInt("IABTCF_gdprApplies", 0).commit();
        }
        TcfConsentStore tcf = new TcfConsentStore(new AdEnvironment(app, new InstallInfoProvider(app)), BitStreamParser.INSTANCE);
        return new FeatureGate(tcf, new ConsentState(), new ConsentGatingStore(new WaveLifecycle(), prefs));
    }

    private SharedPreferences stored() {
        return app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Refreshes and waits for the Play Services check that the first refresh starts in the
     * background, so that no check outlives its test.
     */
    private void refresh(ConfigStore gps) throws InterruptedException {
        gps.refresh();
        waitFor(() -> stored().contains("io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE"));
    }

    @Test
    public void gaidRefreshWithoutPlayServicesEndsWithNoId() throws Exception {
        WaveLifecycle lifecycle = new WaveLifecycle();
        ConfigStore gps = new ConfigStore(app, prefs, lifecycle, gate(true));
        refresh(gps);
        waitFor(() -> lifecycle.adIdLoaded.resolved);

        assertNull(lifecycle.adIdLoaded.value);
        assertFalse(stored().getBoolean("io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE", true));
        assertNull(gps.fetchAdvertisingId());
    }

    @Test
    public void aKeptGaidIsServedWithoutAskingPlayServices() throws Exception {
        prefs.putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", "38400000-8cf0-11bd-b23e-10b96e40000d");
        WaveLifecycle lifecycle = new WaveLifecycle();
        ConfigStore gps = new ConfigStore(app, prefs, lifecycle, gate(true));
        refresh(gps);

        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", lifecycle.adIdLoaded.value);
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", gps.fetchAdvertisingId());
    }

    @Test
    public void withoutConsentNoGaidIsReadAndWaitersAreReleased() throws Exception {
        prefs.putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", "38400000-8cf0-11bd-b23e-10b96e40000d");
        WaveLifecycle lifecycle = new WaveLifecycle();
        ConfigStore gps = new ConfigStore(app, prefs, lifecycle, gate(false));
        refresh(gps);

        assertTrue(lifecycle.adIdLoaded.resolved);
        assertNull(lifecycle.adIdLoaded.value);
        assertFalse(gps.refreshStarted);
        assertNull(gps.fetchAdvertisingId());
    }

    @Test
    public void gatingFromTheSdkConfigOpensTheGaidWithoutTcfConsent() throws Exception {
        prefs.putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", "38400000-8cf0-11bd-b23e-10b96e40000d");
        WaveLifecycle lifecycle = new WaveLifecycle();
        ConsentGatingStore gating = new ConsentGatingStore(lifecycle, prefs);
        FeatureGate gate = new FeatureGate(new TcfConsentStore(new AdEnvironment(app, new InstallInfoProvider(app)), BitStreamParser.INSTANCE), new ConsentState(), gating);
        gating.listeners.addCallback(new CallbackRunner(gate));
        ConfigStore gps = new ConfigStore(app, prefs, lifecycle, gate);
        assertNull(gps.fetchAdvertisingId());

        // As the init body joins them: the gating parts of the SDK config reach the store.
        lifecycle.configState.subscribe(new ConsentGatingListener(gating));
        ProtoPayload tcfGating = new ProtoPayload(new FeatureFlagsMessage(true, null, null, null, null, null, null, null, ByteString.EMPTY), null, ByteString.EMPTY);
        lifecycle.configState.update(new AdapterConfigsMessage(null, Collections.emptyList(), null, null, null, null, null, null, null, null, null, null, null, null, tcfGating, null, null, ByteString.EMPTY));

        assertTrue(gate.isEventEnabled(CollectorType.IDFA));
        assertFalse(gate.isEventEnabled(CollectorType.IDFV));
        // The GAID collector heard the change and refreshed with the kept id.
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", lifecycle.adIdLoaded.value);
        waitFor(() -> stored().contains("io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE"));
    }

    /** An IFV provider under an IFV config that enables it, as IdfvConfigListener hands it on. */
    private IdfvProvider ifv(boolean consent) {
        IdfvProvider ifv = new IdfvProvider(prefs, new IfvConfigManager(new WaveLifecycle(), prefs), new AppTracker(app), gate(consent));
        ifv.consentState = new CounterState(true, 100L, 0);
        return ifv;
    }

    @Test
    public void ifvConfigStartsAFetchThatStoresNothingWhereNoServiceAnswers() {
        // The service's names are hidden in this tree, so nothing can be bound for them.
        shadowOf(app).declareActionUnbindable(ServiceConstants.ACTION);
        WaveLifecycle lifecycle = new WaveLifecycle();
        IfvConfigManager config = new IfvConfigManager(lifecycle, prefs);
        IdfvProvider ifv = new IdfvProvider(prefs, config, new AppTracker(app), gate(true));
        // As the init body joins them: the IFV part of the SDK config reaches the provider.
        config.setCallback(new IdfvConfigListener(ifv));
        lifecycle.configState.subscribe(new IfvConfigUpdater(config));
        ValuesMessage ifvConfig = new ValuesMessage(true, 100L, 0, ByteString.EMPTY);
        lifecycle.configState.update(new AdapterConfigsMessage(null, Collections.emptyList(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, ifvConfig, ByteString.EMPTY));
        assertTrue(ifv.consentState.enabled);
        assertEquals(100L, ifv.consentState.timestampMillis);

        // The fetch the listener started, run here to its end.
        new IfvFetchTask(ifv).invoke();
        assertNull(ifv.cachedId);
        assertFalse(stored().contains("io.privonor.wave.IFV"));
    }

    @Test
    public void aStoredIfvScopeIsReadBackAndDroppedWhenConsentIsGone() {
        IdfvProvider ifv = ifv(true);
        // What the fetch stores once the service has answered.
        new IfvStoreLambda(ifv, new NamedIntPair("ifv-1", 2)).invoke();

        IdfvProvider later = ifv(true);
        assertEquals(ShortState.INSTANCE, later.getSavedState());

        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().clear().commit();
        IdfvProvider blocked = ifv(false);
        assertNull(blocked.getSavedState());
        assertFalse(stored().contains("io.privonor.wave.IFV"));
        assertFalse(stored().contains("io.privonor.wave.IFV_SCOPE"));
    }
}
