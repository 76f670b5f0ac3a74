/*
 * Groups the application context and install-info provider. The device profile is built from this
 * environment only on its first read, after the constructor has set both fields.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdEnvironment {
    public final Context context;
    public final InstallInfoProvider config;
    public final Lazy deviceProfile;

    public AdEnvironment(Application application, InstallInfoProvider installInfoProvider) {
        this.context = application;
        this.config = installInfoProvider;
        this.deviceProfile = LazyKt.lazy(new PreferencesProvider2(this));
    }
}
