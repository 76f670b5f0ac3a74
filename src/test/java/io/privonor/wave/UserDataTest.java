/*
 * Seeds a stored gender and year of birth plus a gdprApplies of 1, then starts the SDK without the
 * helper's consent preference. It hands in a new user profile and checks three things:
 * SdkInfoProvider yields no user data, the stored keys are gone, and the session id is empty.
 */
package io.privonor.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import io.privonor.wave.sdk.PrivonorGender;
import io.privonor.wave.sdk.PrivonorUserProfile;
import io.privonor.wave.sdk.PrivonorWave;
import io.privonor.wave.stub.WaveStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * W6 under the TCF consent gate: where GDPR applies and no consent is given, the user data the app
 * hands in is not kept, what an earlier run kept is dropped, and none of it comes out where the
 * requests are built (the container's SdkInfoProvider). From the provider's start, in a sandbox of
 * its own: the SDK starts once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.privonor.wave.userdata")
public class UserDataTest {
    @Test
    public void withoutConsentUserDataIsDroppedAndNotSent() {
        WaveStandInServer server = new WaveStandInServer().start();
        Application app = RuntimeEnvironment.getApplication();
        // Stored earlier, while collection was allowed.
        SharedPreferences stored = app.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE);
        // These keys live in a different preferences file from the TCF values below, and the final
        // asserts check that both were removed from this one.
        stored.edit().putString("io.privonor.wave.USER_GENDER", "M").putInt("io.privonor.wave.USER_YOB", 1980).commit();
        // GDPR applies and no TC string grants consent.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("IABTCF_gdprApplies", 1).commit();
        // consent false keeps startWave from writing gdprApplies 0 over the 1 set above, and await
        // true returns only once the init listener has fired.
        WaveStartKt.startWave(false, true);

        PrivonorWave.INSTANCE.setUserProfile(new PrivonorUserProfile(PrivonorGender.FEMALE, 1990));
        // Idling the main looper lets whatever setUserProfile posted there run before the provider
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        SdkInfoProvider info = WaveContext.getSdkInfoProvider();
        TrackingInfo user = info.trackingInfo();
        assertNull(user.value);
        assertNull(user.code);
        assertNull(user.label);
        assertFalse(stored.contains("io.privonor.wave.USER_GENDER"));
        assertFalse(stored.contains("io.privonor.wave.USER_YOB"));
        // The session id comes back as an empty string here, not null.
        assertEquals("", info.sessionInfo().getSessionId());
        server.close();
    }
}
