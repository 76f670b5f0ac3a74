package io.privonor.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import io.privonor.wave.internal.WaveLifecycle;
import io.privonor.wave.sdk.PrivonorGender;
import io.privonor.wave.sdk.PrivonorUserProfile;
import io.privonor.wave.sdk.UserAcquisitionParameters;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * W6: the user data the app hands in (profile, its own user id, acquisition parameters) is stored
 * and comes back out where the requests are built (SdkInfoProvider), as the container's builders
 * join the parts; the TCF consent gate decides whether user data is kept at all.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    private Application app;
    private PrefsCache prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WaveContext.initialize(app);
        prefs = new PrefsCache(app, MoshiProvider.INSTANCE.invoke());
    }

    /** The parts as the container builds them, with the IAB TCF gdprApplies flag the CMP stored. */
    private SdkInfoProvider provider(int gdprApplies) {
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putInt("IABTCF_gdprApplies", gdprApplies).commit();
        InstallInfoProvider installInfo = new InstallInfoProvider(app);
        TcfConsentStore tcf = new TcfConsentStore(new AdEnvironment(app, installInfo), BitStreamParser.INSTANCE);
        FeatureGate gate = new FeatureGate(tcf, new ConsentState(), new ConsentGatingStore(new WaveLifecycle(), prefs));
        InstallReferrerFetcher2 referrer = new InstallReferrerFetcher2(app, prefs,
                new InstallReferrerController(new WaveLifecycle(), prefs), new ExecutorBase());
        return new SdkInfoProvider(installInfo, new UserProfileTracker(prefs, gate), new SessionRecord(gate),
                new LazyProvider(new AppMetaData(app)), referrer);
    }

    @Test
    public void profileUserIdAndAcquisitionReachTheRequestParts() {
        SdkInfoProvider info = provider(0);
        info.userProfile.applyProfile(new PrivonorUserProfile(PrivonorGender.FEMALE, 1990));
        // What PrivonorWave.setUserId stores once collection is allowed.
        info.userProfile.attributes.putString("io.privonor.wave.EXTERNAL_USER_ID", "app-user-7");
        info.updateParameters(new UserAcquisitionParameters("network-a", "channel-b", "sub-c", new Date(1_700_000_000_000L)));

        TrackingInfo user = info.trackingInfo();
        assertEquals(Integer.valueOf(1990), user.code);
        assertEquals("F", user.label);
        assertEquals("app-user-7", user.details.message);
        // The SDK's own user id is made once and kept.
        assertEquals(user.value, info.trackingInfo().value);
        assertFalse(user.value.isEmpty());

        TrackingPayload2 acquisition = info.trackingPayload();
        assertEquals("network-a", acquisition.getSession_id());
        assertEquals("channel-b", acquisition.getCampaign_id());
        assertEquals("sub-c", acquisition.getAd_id());
        assertEquals(1_700_000_000_000L, acquisition.getCreated_at().milliseconds);
    }

    @Test
    public void withoutConsentUserDataIsDroppedAndNotSent() {
        // Stored earlier, while collection was allowed.
        prefs.putString("io.privonor.wave.USER_GENDER", "M");
        prefs.putInt("io.privonor.wave.USER_YOB", 1980);

        // GDPR applies and no TC string grants consent.
        SdkInfoProvider info = provider(1);
        info.userProfile.applyProfile(new PrivonorUserProfile(PrivonorGender.FEMALE, 1990));

        TrackingInfo user = info.trackingInfo();
        assertNull(user.value);
        assertNull(user.code);
        assertNull(user.label);
        assertFalse(prefs.contains2("io.privonor.wave.USER_GENDER"));
        assertFalse(prefs.contains2("io.privonor.wave.USER_YOB"));
        assertEquals("", info.sessionInfo().getSessionId());
    }
}
