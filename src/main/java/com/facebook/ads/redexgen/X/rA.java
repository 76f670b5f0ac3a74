/*
 * A screen reaches the activity only through the jY passed to ABc, so that call must come before
 * any call that needs the host. The token from getCurrentClientToken and the boolean from
 * onActivityResult_2 are the only values a screen returns.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;

/**
 * A screen that the ad activity shows (the full-screen views and the video player): the activity
 * hands its lifecycle to it. ABc is its start (the activity's intent, saved state and the activity
 * itself), AGF/AGp pause and resume it, AKD saves its state.
 */
public interface rA {
    void ABc(Intent intent, Bundle savedInstanceState, jY host);

    void AGF(boolean finishing);

    void AGp(boolean resuming);

    void AKD(Bundle outState);

    String getCurrentClientToken();

    boolean onActivityResult_2(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onStart();

    void onStop();
}
