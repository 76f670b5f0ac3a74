/*
 * Receives telephony display-info changes, a callback Android offers from version 12, and forwards
 * each one to the static AppContextHolder.handleDisplayInfo together with the holder given at
 * construction.
 */
package io.privonor.wave;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final AppContextHolder owner;

    public DisplayInfoCallback(AppContextHolder appContextHolder) {
        this.owner = appContextHolder;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        AppContextHolder.handleDisplayInfo(this.owner, telephonyDisplayInfo);
    }
}
