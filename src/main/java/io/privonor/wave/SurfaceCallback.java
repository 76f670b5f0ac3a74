/*
 * Surface holder callback for a VideoViewPlayer. Each surface size change is reported as a Size to
 * every function in the player's readyCallbacks, and destroying the surface sets the player's
 * pendingSeek flag.
 */
package io.privonor.wave;

import android.view.SurfaceHolder;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final VideoViewPlayer host;
    public SurfaceCallback(final VideoViewPlayer host) {
        this.host = host;
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder surfaceHolder, int n, final int n2, final int n3) {
        // n2 and n3 are the new width and height, and the format in n is ignored. Every callback
        // receives its own Size of those two values.
        final Iterator iterator = this.host.readyCallbacks.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(new Size(n2, n3));
        }
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        // Only the flag is set here, and the player acts on it.
        this.host.pendingSeek = true;
    }
}
