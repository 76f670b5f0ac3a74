/*
 * Turns the display events reported through AdCallback into registered callbacks and listener
 * notifications for one fullscreen ad. Each notify method builds a ClickEvent from adInfo and the
 * event's video playback state, invokes the matching callback list synchronously, then posts a
 * notifier to TaskRunner. Display failures skip the callback lists and only post a
 * DisplayFailureCallback.
 */
package io.privonor.wave.dsp.ads;

import io.privonor.wave.AdCallback;
import io.privonor.wave.AdClickedNotifier;
import io.privonor.wave.AdClosedNotifier;
import io.privonor.wave.AdDisplayedCallback;
import io.privonor.wave.AdEvent;
import io.privonor.wave.ClickEvent;
import io.privonor.wave.DisplayFailureCallback;
import io.privonor.wave.ListHolder;
import io.privonor.wave.TaskRunner;
import io.privonor.wave.TimedEntry;
import io.privonor.wave.ValidationException;
import io.privonor.wave.VideoPlaybackState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class PrivonorAdsFullscreenAd2 implements AdCallback {

    public final TimedEntry adInfo;

    /**
     * Holds three callback lists: first runs on close, second on show, third on click.
     */
    public final ListHolder callbacks;

    public final PrivonorAdsFullscreenAdListener listener;

    public PrivonorAdsFullscreenAd2(TimedEntry adInfo, ListHolder callbacks, PrivonorAdsFullscreenAdListener privonorAdsFullscreenAdListener) {
        this.adInfo = adInfo;
        this.callbacks = callbacks;
        this.listener = privonorAdsFullscreenAdListener;
    }

    public PrivonorAdsFullscreenAd2(TimedEntry adInfo, ListHolder callbacks, PrivonorAdsFullscreenAdListener privonorAdsFullscreenAdListener, int mask) {
        this(adInfo, callbacks, privonorAdsFullscreenAdListener);
    }

    public PrivonorAdsFullscreenAdListener getListener() {
        return this.listener;
    }

    @Override // io.privonor.wave.AdCallback
    public final void handleEvent(ValidationException error) {
        TaskRunner.post(new DisplayFailureCallback(this, error));
    }

    public abstract void onAdShown();

    @Override // io.privonor.wave.AdCallback
    public final void notifyShown(AdEvent event) {
        ClickEvent eventData = createEventData(event);
        // Callbacks run in list order on the calling thread before AdDisplayedCallback is posted;
        // adding to or removing from this list inside a callback throws
        // ConcurrentModificationException.
        for (Function1 function : (ArrayList<Function1>) this.callbacks.second) {
            function.invoke(eventData);
        }
        // The subclass hook runs only after every shown callback has returned and before
        // AdDisplayedCallback is posted.
        onAdShown();
        TaskRunner.post(new AdDisplayedCallback(this));
    }

    @Override // io.privonor.wave.AdCallback
    public final void notifyClicked(AdEvent event) {
        ClickEvent eventData = createEventData(event);
        for (Function1 function : (ArrayList<Function1>) this.callbacks.third) {
            function.invoke(eventData);
        }
        TaskRunner.post(new AdClickedNotifier(this));
    }

    @Override // io.privonor.wave.AdCallback
    public final void notifyClosed(AdEvent event) {
        ClickEvent eventData = createEventData(event);
        for (Function1 function : (ArrayList<Function1>) this.callbacks.first) {
            function.invoke(eventData);
        }
        TaskRunner.post(new AdClosedNotifier(this));
    }

    public final ClickEvent createEventData(AdEvent event) {
        // event.data must be non-null; the played and cached values are read from its playback
        // state and packed into a new ClickEvent with adInfo.
        VideoPlaybackState videoPlaybackState = event.data.getVideoPlaybackState();
        return new ClickEvent(this.adInfo, videoPlaybackState.getPlayed(), videoPlaybackState.getCached());
    }
}
