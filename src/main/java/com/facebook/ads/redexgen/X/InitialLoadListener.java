/*
 * initEndCard passes this to the end card's A04; running it clears Fg.hasPendingReady, so Fg.A0p()
 * becomes false.
 */
package com.facebook.ads.redexgen.X;

/**
 * Told by Fg's intro page (rn) once it has come up: the screen no longer waits on it.
 */
public final class InitialLoadListener implements Runnable {
    public final Fg A00;

    public InitialLoadListener(Fg host) {
        this.A00 = host;
    }

    @Override
    public final void run() {
        Fg.setHasPendingReady(this.A00, false);
    }
}
