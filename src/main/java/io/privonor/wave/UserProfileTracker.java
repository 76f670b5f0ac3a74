/*
 * Stores the user's gender and birth year in PrefsCache, but only while the USER_ID collector type
 * is enabled.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorGender;
import io.privonor.wave.sdk.PrivonorUserProfile;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserProfileTracker extends BaseCollector {
    public final PrefsCache attributes;
    public final Lazy lazyDelegate;

    public UserProfileTracker(PrefsCache preferences, FeatureGate gate) {
        super(gate, CollectorType.USER_ID);
        this.attributes = preferences;
        this.lazyDelegate = LazyKt.lazy(new UserIdLoader(this));
    }

    public final void applyProfile(PrivonorUserProfile profile) {
        // Consent is checked again before each write, because when collection is not allowed the
        // check also wipes the stored attributes.
        if(this.isCollectionAllowed() && profile != null) {
            PrivonorGender gender = profile.getGender();
            if(this.isCollectionAllowed() && gender != PrivonorGender.UNKNOWN) {
                this.attributes.putString("io.privonor.wave.USER_GENDER", gender.getGender$programmatic_productionRelease());
            }
            Integer yob = profile.getBirthYear();
            // A null or negative birth year is not stored; for example, 1990 is written and -1 is
            // skipped.
            if(this.isCollectionAllowed() && yob != null && yob.intValue() >= 0) {
                this.attributes.putInt("io.privonor.wave.USER_YOB", yob.intValue());
            }
        }
    }

    public final boolean isCollectionAllowed() {
        // When collection is not allowed, the method does more than return false: it removes the
        // four stored user keys and logs a trace event on every such call.
        if(!this.featureGate.isEventEnabled(this.type)) {
            PrefsCache prefsCache0 = this.attributes;
            prefsCache0.remove("io.privonor.wave.USER_ID");
            prefsCache0.remove("io.privonor.wave.EXTERNAL_USER_ID");
            prefsCache0.remove("io.privonor.wave.USER_YOB");
            prefsCache0.remove("io.privonor.wave.USER_GENDER");
            Analytics.instance.trace(LogCategory.Consent, "User id collection blocked by consent");
            return false;
        }
        return true;
    }
}
