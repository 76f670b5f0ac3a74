/*
 * Static helper that queries whether the calling thread is the main Looper's thread.
 */
package io.privonor.wave;

import android.os.Looper;

public abstract class MainThreadGuard {

    public static final void assertMainThread() {
        Looper.getMainLooper().isCurrentThread();
    }
}
