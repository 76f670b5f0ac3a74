/*
 * Uses a content provider's startup hook to set up the SDK once the application object is
 * available. It initializes the shared context and registers the activity lifecycle tracker, then
 * reads an SDK hash from the app's metadata unless auto-init is disabled. When a hash is present,
 * it launches the initialization task, guarded by a shared flag. Each data operation is a stub
 * that returns 0 or null.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SdkInitProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        String str;
        Object applicationContext;
        Context context = getContext();
        // If the context or application context is missing, or is not an Application, all setup is
        // skipped, but onCreate still returns true.
        if (context == null || (applicationContext = context.getApplicationContext()) == null) {
            applicationContext = null;
        }
        Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
        if (application != null) {
            WaveContext.INSTANCE.initialize(application);
            ((ActivityLifecycleTracker) WaveContext.dependency2.getValue()).register();
            try {
                AppMetaData appMetaData = new AppMetaData(application);
                // When auto-init is disabled, the hash stays null and no initialization task is
                // launched.
                if (!appMetaData.isAutoInitDisabled()) {
                    str = AppMetaData.readMetaString(appMetaData, "io.privonor.wave.sdk.hash");
                } else {
                    str = null;
                }
            } catch (Exception e) {
                Logger2.instance.error(LogCategory.Unknown, "Unknown error happened", e);
                str = null;
            }
            if (str != null) {
                AtomicBoolean atomicBoolean = SdkInitializer4.isInitializing;
                WaveContext.INSTANCE.initialize(application);
                // getAndSet makes the launch happen at most once even if another path (the
                // public initialize, which claims the same flag) already started the SDK.
                if (!SdkInitializer4.isInitializing.getAndSet(true)) {
                    TaskRunner.launch(new SdkInitializer3(null, str));
                }
            }
        }
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }
}
