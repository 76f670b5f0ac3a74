package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Relays web view events of an MRAID ad to the playback state and its presenter.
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
    public void attach(WebView webView) {
        this.bridge.presenter.onRendered();
        VastAd ad = this.ad;
        // A measurement session starts only when the ad allows tracking.
        if (ad.trackingEnabled) {
            MeasurementTracker tracker = bridge.tracker;
            String adId = ad.id;
            CreativeType2 creativeType = CreativeType2.HtmlDisplay;
            List views = bridge.collectViews();
            List emptyList = CollectionsKt.emptyList();
            MainThreadGuard.assertMainThread();
            // Creative type is fixed to HtmlDisplay here, so the direct startSession path is
            // always taken and the posted task is never reached.
            if (creativeType != CreativeType2.NativeDisplay && creativeType != CreativeType2.NativeVideo) {
                tracker.startSession(adId, creativeType, webView, null, emptyList, views);
                return;
            }
            MainThreadExecutor.post(new SessionStartTask(tracker, adId, creativeType, webView, emptyList, views));
        }
    }

    @Override
    public void onFailure(WaveException6 exception) {
        Logger2 logger = Logger2.instance;
        LogCategory category = LogCategory.Show;
        AdData data = bridge.presenter.adData;
        // Missing ad data is logged with no extra pairs rather than failing.
        Pair[] args = data != null ? data.toPairs() : null;
        if (args == null) {
            args = new Pair[0];
        }
        logger.trace(category, "Dismissing mraid because of onFailure call", Arrays.copyOf(args, args.length));
        // Failure is reported against the COMPANION position before dismissal so the report uses
        // the current ad state.
        bridge.presenter.reportFailure(AdPosition.COMPANION, new AdShowError(exception));
        bridge.dismissWithFailure(bridge.presenter.adState);
    }

    @Override
    public void onCompanionClick(String companion) {
        Logger2 logger = Logger2.instance;
        LogCategory category = LogCategory.Video;
        AdData data = bridge.presenter.adData;
        Pair[] args = data != null ? data.toPairs() : null;
        if (args == null) {
            args = new Pair[0];
        }
        logger.trace(category, "HTML companion was clicked", Arrays.copyOf(args, args.length));
        bridge.presenter.handleClick(companion);
    }

    @Override
    public void onClose() {
        Logger2 logger = Logger2.instance;
        LogCategory category = LogCategory.Show;
        AdData data = bridge.presenter.adData;
        Pair[] args = data != null ? data.toPairs() : null;
        if (args == null) {
            args = new Pair[0];
        }
        logger.trace(category, "Dismissing mraid because of close mraid call", Arrays.copyOf(args, args.length));
        // Close event is chosen from the current ad state before dismissing.
        bridge.dismiss(bridge.closeEventFor(bridge.presenter.adState));
    }
}
