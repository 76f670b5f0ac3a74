/*
 * Forwards an HTML companion web view's callbacks to a PlaybackState and that state's model. When
 * the view is ready it marks the creative shown and, if the ad allows, starts an HtmlDisplay
 * measurement session with the state's obstruction views; a failure reports a COMPANION show error
 * and updates the state, a message is treated as a click, and a dismiss resets the state. The
 * touch listener it hands out is the PlaybackState itself.
 */
package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Relays the web view events of a VAST ad's HTML end card (its companion) to the video presenter
 * and its view model.
 */
public final class MraidBridge implements AdEventListener {

    public final PlaybackState bridge;
    public final VastAd ad;

    public MraidBridge(PlaybackState bridge, VastAd ad) {
        this.bridge = bridge;
        this.ad = ad;
    }

    @Override
    public View.OnTouchListener getTouchListener() {
        return bridge;
    }

    @Override
    public void onViewReady(WebView webView) {
        // Called before the tracking check, so it runs whether or not a session starts.
        this.bridge.model.onCreativeShown();
        VastAd ad = this.ad;
        // A measurement session starts only when the ad allows tracking (its OM SDK flag, which the
        // response handler passes in AdData's skippable slot).
        if (ad.skippable) {
            OmidSessionManager tracker = bridge.sessions;
            String adId = ad.id;
            CreativeType2 creativeType = CreativeType2.HtmlDisplay;
            List views = bridge.buildObstructions();
            List emptyList = CollectionsKt.emptyList();
            MainThreadGuard.assertMainThread();
            if (creativeType != CreativeType2.NativeDisplay && creativeType != CreativeType2.NativeVideo) {
                tracker.startSession(adId, creativeType, webView, null, emptyList, views);
                return;
            }
            TaskRunner.execute(new AssetReadTask(tracker, adId, creativeType, webView, emptyList, views));
        }
    }

    @Override
    public void onError(WaveException6 exception) {
        Logger2 logger = Logger2.instance;
        LogCategory category = LogCategory.Show;
        AdData data = bridge.model.currentAd;
        // A missing current ad, or toPairs returning null, falls back to an empty array so the log
        // call still gets valid varargs.
        Pair[] args = data != null ? data.toPairs() : null;
        if (args == null) {
            args = new Pair[0];
        }
        logger.trace(category, "Dismissing mraid because of onFailure call", Arrays.copyOf(args, args.length));
        // The error is reported against the COMPANION position before the state is updated from
        // the current creative.
        bridge.model.reportShowError(AdPosition.COMPANION, new MediaStateError(exception));
        bridge.updateState(bridge.model.currentCreative);
    }

    @Override
    public void onMessage(String companion) {
        Logger2 logger = Logger2.instance;
        LogCategory category = LogCategory.Video;
        AdData data = bridge.model.currentAd;
        Pair[] args = data != null ? data.toPairs() : null;
        if (args == null) {
            args = new Pair[0];
        }
        logger.trace(category, "HTML companion was clicked", Arrays.copyOf(args, args.length));
        // The string from the web view is passed to handleClick unchanged.
        bridge.model.handleClick(companion);
    }

    @Override
    public void dismiss() {
        Logger2 logger = Logger2.instance;
        LogCategory category = LogCategory.Show;
        AdData data = bridge.model.currentAd;
        Pair[] args = data != null ? data.toPairs() : null;
        if (args == null) {
            args = new Pair[0];
        }
        logger.trace(category, "Dismissing mraid because of close mraid call", Arrays.copyOf(args, args.length));
        // Unlike onError, no error is reported; the state is reset to whatever resolveState
        // derives from the current creative.
        bridge.resetTo(bridge.resolveState(bridge.model.currentCreative));
    }
}
