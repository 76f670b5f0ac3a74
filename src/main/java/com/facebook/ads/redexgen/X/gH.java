package com.facebook.ads.redexgen.X;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

/**
 * The connection of the remote service client (gI): once bound it keeps the service's messenger,
 * stops waiting for it and says hello (gI.A0D); when the service goes away the messenger is
 * dropped and a rebind is tried if retries remain.
 */
public final class gH implements ServiceConnection {
    public final gI A00;

    public gH(gI client) {
        this.A00 = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Messenger messenger = gI.A05(this.A00, new Messenger(service));
        gI.A03(this.A00).removeCallbacks(gI.A08(this.A00));
        gI.A0D(this.A00, messenger);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        gI.A05(this.A00, null);
        gI.A0H(this.A00, true);
    }
}
