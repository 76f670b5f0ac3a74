/*
 * Forwards each telephony display-info change to AppContextHolder.handleDisplayInfoChanged,
 * together with the holder this listener was built for.
 */
package io.privonor.wave;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DisplayInfoListener extends PhoneStateListener {
    public final AppContextHolder owner;

    public DisplayInfoListener(AppContextHolder appContextHolder, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        // Callbacks are delivered on the given executor rather than on a Looper thread.
        super(scheduledThreadPoolExecutor);
        this.owner = appContextHolder;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        AppContextHolder.handleDisplayInfoChanged(owner, info);
    }
}
