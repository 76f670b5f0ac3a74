package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oi;

/**
 * A task run on a handler or executor: run() calls execute() under the SDK's crash guard oi.
 */
public abstract class BaseTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            execute();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
