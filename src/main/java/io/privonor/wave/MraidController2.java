/*
 * AdEventListener for an MRAID ad shown in a WebView, which relays WebView events to the
 * TouchListener host and its model. onViewReady records the impression and, when the ad is flagged
 * for measurement, starts an OM session for the view. onError and dismiss both log with the
 * current ad's parameters and then move the host on from the model's current creative. onError
 * reports a show error and calls updateState, while dismiss resets the host to a resolved state.
 */
package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class MraidController2 implements AdEventListener {
    /**
     * The host owns the model, the measurement sessions and the touchable views used below.
     */
    public final TouchListener host;
    public final MraidAd settings;

    public MraidController2(TouchListener touchListener, MraidAd mraidAd) {
        this.host = touchListener;
        this.settings = mraidAd;
    }

    @Override
    public final View.OnTouchListener getTouchListener() {
        return this.host;
    }

    @Override
    public final void onViewReady(WebView webView) {
        // Reports the creative shown (the impression) before any measurement session starts, even
        // when the ad is not measured.
        this.host.model.onCreativeShown();
        MraidAd adContext = this.settings;
        // The ad's OM SDK flag (AdShowDispatcher passes supportsOmid1 in AdData's skippable slot).
        boolean visible = adContext.skippable;
        TouchListener touchListener = this.host;
        if (visible) {
            // assertMainThread runs before the session is created, so onViewReady has to be called
            // on the main thread.
            OmidSessionManager omidSessionManager = touchListener.sessions;
            String ad = adContext.id;
            CreativeType2 format = CreativeType2.HtmlDisplay;
            // The host's touchable views are passed as the last list argument, and an empty list
            // is passed just before them.
            List opt = touchListener.getTouchables();
            List opt2 = CollectionsKt.emptyList();
            MainThreadGuard.assertMainThread();
            // An HtmlDisplay format takes this branch and starts the session directly on the
            // calling thread.
            if (format != CreativeType2.NativeDisplay && format != CreativeType2.NativeVideo) {
                omidSessionManager.startSession(ad, format, webView, null, opt2, opt);
                return;
            }
            TaskRunner.execute(new AssetReadTask(omidSessionManager, ad, format, webView, opt2, opt));
        }
    }

    @Override
    public final void onError(WaveException6 errorFormat) {
        Logger2 logger = Logger2.instance;
        LogCategory tag = LogCategory.Show;
        AdData adData = this.host.model.currentAd;
        // Either the current ad or its log parameters can be null. Both cases fall back to an
        // empty array, so trace always receives an array.
        Pair[] logPairs = adData != null ? adData.logParams() : null;
        if (logPairs == null) {
            logPairs = new Pair[0];
        }
        logger.trace(tag, "Dismissing mraid because of onFailure call", Arrays.copyOf(logPairs, logPairs.length));
        // The show failure of the main creative is reported first, then the host moves on from the
        // model's current state (which ends the screen).
        this.host.model.reportShowError(AdPosition.MAIN, new MediaStateError(errorFormat));
        TouchListener touchListener = this.host;
        touchListener.updateState(touchListener.model.currentCreative);
    }

    @Override
    public final void onMessage(String message) {
        // Messages from the creative are handed to the model's click handling unchanged.
        this.host.model.handleClick(message);
    }

    @Override
    public final void dismiss() {
        Logger2 logger = Logger2.instance;
        LogCategory tag = LogCategory.Show;
        AdData adData = this.host.model.currentAd;
        Pair[] logPairs = adData != null ? adData.logParams() : null;
        if (logPairs == null) {
            logPairs = new Pair[0];
        }
        logger.trace(tag, "Dismissing mraid because of close mraid call", Arrays.copyOf(logPairs, logPairs.length));
        TouchListener touchListener = this.host;
        // Unlike onError, no error is reported here. The host is reset to the state resolved from
        // the current creative.
        touchListener.resetTo(touchListener.resolveState(touchListener.model.currentCreative));
    }
}
