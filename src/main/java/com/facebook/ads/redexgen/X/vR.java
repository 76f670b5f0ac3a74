/*
 * The host view is null-checked at run time, since a card may lack one. bringToFront makes it its
 * parent's last child so it draws on top. Throws go to oi.
 */
package com.facebook.ads.redexgen.X;

/**
 * Posted once vU has built its card: raises the host's toolbar (vU.getHostView) above the card
 * that was added after it.
 */
public final class vR implements Runnable {
    public final vU A00;

    public vR(vU endCard) {
        this.A00 = endCard;
    }

    @Override
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            if (this.A00.getHostView() != null) {
                this.A00.getHostView().bringToFront();
            }
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
