/*
 * Ignores every message and completion; onMessage never calls its callback.
 */
package com.facebook.ads.redexgen.adview;

public final class NoOpListener implements MessageListener {
    @Override
    public final void onMessage(AdRequest request, ResultCallback<String> callback) {
    }

    @Override
    public final void onDone() {
    }
}
