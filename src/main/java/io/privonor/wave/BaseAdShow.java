/*
 * Holds the three objects a show needs as public final fields, set once by the constructor.
 * getListener returns that same listener, and subclasses supply close.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

/**
 * One show of a loaded ad through the adapter of its network: the entry shown, the internal show
 * callbacks (ListHolder: shown, clicked, closed, rewarded) and the app's show listener.
 * RewardedCallbackWrapper drives it from the ad's events.
 */
public abstract class BaseAdShow implements Marker4 {
    public final TimedEntry ad;
    public final ListHolder callbacks;
    public final PrivonorAdShowListener showListener;

    public BaseAdShow(TimedEntry ad, ListHolder callbacks, PrivonorAdShowListener showListener) {
        this.ad = ad;
        this.callbacks = callbacks;
        this.showListener = showListener;
    }

    /**
     * The int argument is ignored.
     */
    public BaseAdShow(TimedEntry ad, ListHolder callbacks, PrivonorAdShowListener showListener, int i) {
        // Delegates to the three-argument constructor, so both constructors leave identical state.
        this(ad, callbacks, showListener);
    }

    public PrivonorAdShowListener getListener() {
        return showListener;
    }

    /**
     * Closes the ad through the adapter that shows it.
     */
    public abstract void close();
}
