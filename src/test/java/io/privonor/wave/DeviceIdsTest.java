/*
 * Exercises the advertising-id collector (ConfigStore) and the IFV provider (IdfvProvider), which
 * ServiceRegistry hands out after a real start. State passes through the privonor_programmatic_ref
 * preferences file. keptIds seeds what an earlier run saved, and the tests read the same keys back
 * to see what was kept, dropped or stored. Config answers are queued on the server with
 * answerConfig before the start asks for them. waitFor drives the main looper until asynchronous
 * work has settled.
 */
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

import io.privonor.wave.dsp.ads.PrivonorAds;
import io.privonor.wave.stub.WaveStandInServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The advertising id (GAID) and the IFV from the SDK's start, each gated by FeatureGate and looked
 * up from Play Services, which this host does not have. The SDK starts once per process: each test
 * names an instrumented package of its own (a sandbox each).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    /**
     * keptIds writes this value, and fetchAdvertisingId is expected to return it once gating opens
     * the id.
     */
    private static final String GAID = "38400000-8cf0-11bd-b23e-10b96e40000d";
    /** The IFV config of the SDK config: enabled, a 100 ms fetch, no retry. */
    private static final ValuesMessage IFV_ON = new ValuesMessage(true, 100L, 0, ByteString.EMPTY);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test instance gets its own server, started in setUp and closed in tearDown.
     */
    private final WaveStandInServer server = new WaveStandInServer();

    @Before
    public void setUp() {
        server.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private SharedPreferences stored() {
        // The file name and the io.privonor.wave.* keys must match what the SDK writes, or the
        // seeded ids would go unseen.
        return app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE);
    }

    /** The ids an earlier run kept: the advertising id and an IFV of scope 2. */
    private void keptIds() {
        // commit, not apply, so the values are written before the start reads them.
        stored().edit().putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", GAID)
                .putString("io.privonor.wave.IFV", "ifv-1").putInt("io.privonor.wave.IFV_SCOPE", 2).commit();
    }

    /**
     * Checks the condition about every 20 ms, idling the main looper each round, and fails with
     * "timed out" after 10 s instead of hanging.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    @Config(instrumentedPackages = "io.privonor.wave.deviceids.noplay")
    public void gaidRefreshWithoutPlayServicesEndsWithNoId() throws Exception {
        WaveStartKt.startWave(true, true);
        ConfigStore gps = ServiceRegistry.INSTANCE.getGpsAdIdService();
        // Without Play Services, the lookup ends by storing the availability flag, so its presence
        // shows that the lookup has finished.
        waitFor(() -> stored().contains("io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE"));

        // resolved together with a null value means the lookup completed and found no id, rather
        // than still being pending.
        assertTrue(gps.lifecycle.adIdLoaded.resolved);
        assertNull(gps.lifecycle.adIdLoaded.value);
        // The default passed here is true, so reading false proves the SDK stored false.
        assertFalse(stored().getBoolean("io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE", true));
        assertNull(gps.fetchAdvertisingId());
    }

    /** No TCF consent: the start completes without an id, the kept ids are neither read nor kept. */
    @Test
    @Config(instrumentedPackages = "io.privonor.wave.deviceids.noconsent")
    public void withoutConsentNoIdIsReadAndTheKeptOnesAreDropped() throws Exception {
        keptIds();
        // Only the IFV slot of the config answer is given; every other argument is null.
        WaveStartKt.answerConfig(server, null, null, null, null, IFV_ON, null, null);
        // The first argument is false here, unlike the other tests; this is the no-consent case.
        WaveStartKt.startWave(false, true);
        ConfigStore gps = ServiceRegistry.INSTANCE.getGpsAdIdService();

        assertTrue(gps.lifecycle.adIdLoaded.resolved);
        assertNull(gps.lifecycle.adIdLoaded.value);
        // No refresh ever started, so the kept GAID was never read.
        assertFalse(gps.refreshStarted);
        assertNull(gps.fetchAdvertisingId());
        IdfvProvider ifv = ServiceRegistry.INSTANCE.getIdfv();
        // Waits for the IFV config to arrive before checking that the saved IFV state is gone.
        waitFor(() -> ifv.consentState.enabled);
        assertNull(ifv.getSavedState());
        // Both kept IFV keys were removed from storage, not merely ignored.
        assertFalse(stored().contains("io.privonor.wave.IFV"));
        assertFalse(stored().contains("io.privonor.wave.IFV_SCOPE"));
    }

    /** PrivonorAds.initialize joins the SDK config's gating to FeatureGate; the config comes after the start. */
    @Test
    @Config(instrumentedPackages = "io.privonor.wave.deviceids.gating")
    public void gatingFromTheSdkConfigOpensTheGaidWithoutTcfConsent() throws Exception {
        keptIds();
        CountDownLatch started = new CountDownLatch(1);
        // The answer carries feature flags whose first field is true. The latch is passed along
        // and counted down by initialize's callback, which ties the answer to the end of the
        // start.
        WaveStartKt.answerConfig(server, null, null, null, new ProtoPayload(new FeatureFlagsMessage(true, null, null, null, null, null, null, null, ByteString.EMPTY), null, ByteString.EMPTY), null, null, started);
        PrivonorAds.initialize(app, "app1", started::countDown);
        // featureGate is a lazy value, and the cast gives the concrete gate so it can be queried.
        FeatureGate gate = (FeatureGate) WaveContext.featureGate.getValue();
        ConfigStore gps = ServiceRegistry.INSTANCE.getGpsAdIdService();

        waitFor(() -> gate.isEventEnabled(CollectorType.IDFA));
        // The flags open IDFA only; IDFV stays closed.
        assertFalse(gate.isEventEnabled(CollectorType.IDFV));
        // The GAID collector heard the change and refreshed with the kept id.
        waitFor(() -> GAID.equals(gps.lifecycle.adIdLoaded.value));
        assertEquals(GAID, gps.fetchAdvertisingId());
        // As in the first test, the lookup ends by writing the availability flag.
        waitFor(() -> stored().contains("io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE"));
    }

    @Test
    @Config(instrumentedPackages = "io.privonor.wave.deviceids.ifvfetch")
    public void ifvConfigStartsAFetchThatStoresNothingWhereNoServiceAnswers() throws Exception {
        // The service's names are hidden in this tree, so nothing can be bound for them.
        shadowOf(app).declareActionUnbindable(ServiceConstants.ACTION);
        WaveStartKt.answerConfig(server, null, null, null, null, IFV_ON, null, null);
        AtomicBoolean finished = new AtomicBoolean();
        // Listens for the provider's completion message; it is added before startWave so the
        // message cannot be missed.
        LogEventObserver watch = event -> {
            if (event.getMessage().equals("IFV fetch was finished")) finished.set(true);
        };
        Analytics.instance.getListeners().add(watch);
        WaveStartKt.startWave(true, true);
        IdfvProvider ifv = ServiceRegistry.INSTANCE.getIdfv();

        // The IFV part of the SDK config reached the provider, which started a fetch.
        waitFor(finished::get);
        assertTrue(ifv.consentState.enabled);
        // The 100L of IFV_ON is read back as timestampMillis.
        assertEquals(100L, ifv.consentState.timestampMillis);
        // With binding refused, the fetch finishes with no id cached and none written.
        assertNull(ifv.cachedId);
        assertFalse(stored().contains("io.privonor.wave.IFV"));
    }

    @Test
    @Config(instrumentedPackages = "io.privonor.wave.deviceids.ifvkept")
    public void aKeptIfvScopeIsReadBack() throws Exception {
        // Binding is refused here too, so the only source of a state is the stored scope.
        shadowOf(app).declareActionUnbindable(ServiceConstants.ACTION);
        keptIds();
        WaveStartKt.answerConfig(server, null, null, null, null, IFV_ON, null, null);
        WaveStartKt.startWave(true, true);
        IdfvProvider ifv = ServiceRegistry.INSTANCE.getIdfv();
        waitFor(() -> ifv.consentState.enabled);

        // The scope 2 written by keptIds reads back as ShortState.INSTANCE.
        assertEquals(ShortState.INSTANCE, ifv.getSavedState());
    }
}
