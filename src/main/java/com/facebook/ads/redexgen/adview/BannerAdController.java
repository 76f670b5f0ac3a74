/*
 * Drives one banner ad from the parameters given to initialize through to listener callbacks.
 * initialize parses the ad data and takes one of two paths. Image ads go through startLoading,
 * which may preload the image and then builds a BannerAdView sized in pixels. Markup ads go
 * through loadAdFromMarkup, which builds a BannerWebView and its loader and loads the markup into
 * it. Both paths report the loaded view through notifyListener. Static accessors let helpers such
 * as BannerAdWebClient read and change this state, and initialize must run before anything else
 * because it sets adContext and the other collaborators.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.c2;
import com.facebook.ads.redexgen.X.c3;
import com.facebook.ads.redexgen.X.ej;
import com.facebook.ads.redexgen.X.f3;
import com.facebook.ads.redexgen.X.mv;
import com.facebook.ads.redexgen.X.nG;
import com.facebook.ads.redexgen.X.nt;
import com.facebook.ads.redexgen.X.qT;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.UUID;

import org.json.JSONObject;

public final class BannerAdController<NativeViewabilityLogger> implements BannerAdapter {
    /**
     * Byte table read by decodeString; the static block fills it before TAG is set.
     */
    public static byte[] stringBytes;
    public static final String TAG;
    public static String[] stringScratch = {"", "", "", "", "", "", "", ""};

    static {
        initStringBytes();
        TAG = BannerAdController.class.getSimpleName();
    }

    public Hi adContext;
    public BannerSize adSize;
    public AdData adData;
    public BannerAdapterListener listener;
    public c3 viewListener;
    public nG adRequest;
    public WebViewAdLoader adViewLoader;
    public BannerWebView webView;
    public BannerAdView bannerView;
    public c2 viewManager;
    public f3 impressionTracker;
    public String placementId;
    public WebViewListener webViewListener;
    /**
     * Random per-instance id, sent as a header on clicks by BannerAdWebClient and passed to the
     * impression tracker, so one controller's events can be told apart from another's.
     */
    public final String instanceId = UUID.randomUUID().toString();
    /**
     * Set true only by loadAdFromMarkup, so the web-view branch of notifyListener never fires for
     * image ads.
     */
    public boolean hasLoadedAd = false;
    /**
     * Cleared at the start of a markup load and set true by BannerAdWebClient.onPageLoaded.
     */
    public boolean isLoadingNextAd = false;
    /**
     * Read from settings in initialize; when true, markup ads are reported only after the page has
     * loaded.
     */
    public boolean isFullScreenAd = false;
    /**
     * Created with the controller so it already exists when createBannerView hands it to
     * BannerAdView.
     */
    public final qT lock = new qT();

    /**
     * Static accessors like this one let callback classes reach controller state through an
     * explicit controller reference.
     */
    public static AdData getAdData(BannerAdController controller) {
        return controller.adData;
    }

    public static boolean isFullScreenAd(BannerAdController controller) {
        return controller.isFullScreenAd;
    }

    public static String getTag() {
        return TAG;
    }

    public static qT getLock(BannerAdController controller) {
        return controller.lock;
    }

    public static void dispatchNotify(BannerAdController controller) {
        controller.notifyListener();
    }

    public static nG getAdRequest(BannerAdController controller) {
        return controller.adRequest;
    }

    public static String getInstanceId(BannerAdController controller) {
        return controller.instanceId;
    }

    public static Hi getAdContext(BannerAdController controller) {
        return controller.adContext;
    }

    public static BannerAdapterListener getListener(BannerAdController controller) {
        return controller.listener;
    }

    public static WebViewAdLoader getAdViewLoader(BannerAdController controller) {
        return controller.adViewLoader;
    }

    public static c2 getViewManager(BannerAdController controller) {
        return controller.viewManager;
    }

    /**
     * Copies length bytes from stringBytes starting at start, subtracts key plus 19 from each with
     * byte wraparound, and builds a String with the platform default charset; for example, a
     * stored byte of 40 with key 1 becomes 20.
     */
    public static String decodeString(int start, int length, int key) {
        byte[] copy = Arrays.copyOfRange(stringBytes, start, start + length);
        for (int i = 0; i < copy.length; i++) {
            copy[i] = (byte) (copy[i] - key - 19);
            if (stringScratch[2].length() == 29) {
                throw new RuntimeException();
            }
            stringScratch[3] = "";
            stringScratch[7] = "";
        }
        return new String(copy);
    }

    public static boolean setLoadingNextAd(BannerAdController controller, boolean value) {
        controller.isLoadingNextAd = value;
        return value;
    }

    public static void initStringBytes() {
        stringBytes = new byte[]{};
    }

    /**
     * Static entry into createBannerView for code outside this class.
     */
    public static void createBannerViewFor(BannerAdController controller, int height, BannerConfig config) {
        controller.createBannerView(height, config);
    }

    /**
     * Builds the image banner view and a viewability manager that watches it, using the config's
     * minimum visible percent and duration; when adData exists, its initial delay and check
     * interval are applied to the manager.
     */
    private void createBannerView(int height, BannerConfig config) {
        BannerViewListener webListener = new BannerViewListener(this);
        bannerView = new BannerAdView(adContext, adRequest, webListener, adData, decodeString(0, 31, 110), 2, lock);
        viewListener = new BannerImpressionCallback(this);
        Object unused = c2.DEFAULTS;
        // The manager holds viewListener only through a WeakReference, so the controller's field
        // is what keeps that callback reachable.
        viewManager = new c2(bannerView, config.getMinVisiblePercent(), config.getMinVisibleMillis(), true, new WeakReference(viewListener), adContext);
        if (adData != null) {
            viewManager.setInitialDelay(adData.getViewabilityInitialDelay());
            viewManager.setCheckInterval(adData.getViewabilityCheckInterval());
        }
        bannerView.setVisibility(View.VISIBLE);
        adContext.getResources();
        // -1 is LayoutParams.MATCH_PARENT, so the banner spans its parent's width; height is
        // already in pixels.
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
        bannerView.loadContent();
    }

    @Override
    public final AdPlacementType getAdPlacementType() {
        // MEDIUM_RECTANGLE is returned only when the feature check passes and the size is exactly
        // MEDIUM_RECTANGLE; every other case, including a null size, yields BANNER.
        if (mv.isMediumRectangleEnabled(adContext)) {
            if (adSize == null || adSize != BannerSize.MEDIUM_RECTANGLE) {
                return AdPlacementType.BANNER;
            } else {
                return AdPlacementType.MEDIUM_RECTANGLE;
            }
        } else {
            return AdPlacementType.BANNER;
        }
    }

    @Override
    public final void initialize(Hi context, nG eventManager, BannerSize adSize, BannerAdapterListener listener, JSONObject params, BannerConfig config) {
        // Fields are assigned before loading starts because both load paths read adContext,
        // adRequest, listener and adData. The impression tracker is created only after the chosen
        // path returns, so a listener call made during loading comes before the tracker exists.
        context.A0F().logLoadAd();
        adContext = context;
        adRequest = eventManager;
        this.listener = listener;
        this.adSize = adSize;
        isFullScreenAd = mv.isWaitForPageLoadEnabled(adContext.getApplicationContext());
        adData = AdData.fromJson(params, adContext);
        if (adData.isImageAd()) {
            startLoading(adSize, config);
        } else {
            loadAdFromMarkup(config, params, adSize);
        }
        impressionTracker = new f3(adContext, instanceId, this, listener);
        impressionTracker.A02();
    }

    @Override
    public final void onDestroy() {
        // Logs whether a web view existed, then destroys it and drops the view and its listener,
        // so a second call skips this step; the tracker's A03 runs only when a tracker exists.
        adContext.A0F().logDestroy(webView != null);
        if (webView != null) {
            webView.destroy();
            webView = null;
            webViewListener = null;
        }
        if (impressionTracker != null) {
            impressionTracker.A03();
        }
    }

    @Override
    public final boolean isAutoRefreshable() {
        return true;
    }

    @Override
    public final String getPlacementId() {
        return placementId;
    }

    private void startLoading(BannerSize adSize, BannerConfig config) {
        // Nothing happens when adData or adRequest is missing: no view is built and no listener is
        // told.
        if (adData != null && adRequest != null) {
            // Multiplies the size's height by the system display density and truncates; a height
            // of 50 at density 2.75 gives 137.5, stored as 137.
            int fullViewHeight = (int) (adSize.getHeight() * Resources.getSystem().getDisplayMetrics().density);
            // Preloading runs only when enabled and canLoad accepts the URL; the callback gets the
            // pixel height and config so the view can be built afterwards, otherwise the view is
            // built at once.
            if (mv.isImagePreloadEnabled(adContext) && ImageLoadTask.canLoad(adData.getImageUrl())) {
                Hi localAdContext = adContext;
                ImageLoadTask loadResizeBitmapTask = new ImageLoadTask(new ImageDownloader(localAdContext), adData.getImageUrl(), adData.getImageWidth(), adData.getImageHeight(), true, new ImageLoadCallback(this, fullViewHeight, config, this));
                loadResizeBitmapTask.execute();
            } else {
                createBannerView(fullViewHeight, config);
            }
        }
    }

    /**
     * Image ads are reported with bannerView. Markup ads are reported with webView only after
     * hasLoadedAd is set. Either way, a log entry records whether a listener was present.
     */
    private void notifyListener() {
        if (listener != null && bannerView != null && adData != null) {
            if (adData.isImageAd()) {
                listener.onBannerLoaded(this, bannerView);
            }
        }
        if (listener != null && hasLoadedAd) {
            if (stringScratch[2].length() == 29) {
                throw new RuntimeException();
            }
            stringScratch[2] = "";
            // Without full-screen mode the listener hears at once; with it, this call does nothing
            // until onPageLoaded sets isLoadingNextAd and calls again.
            if (isLoadingNextAd || !isFullScreenAd) {
                listener.onBannerLoaded(this, webView);
            }
        }
        adContext.A0F().logNotifyLoaded(listener != null);
    }

    private void loadAdFromMarkup(BannerConfig config, JSONObject params, BannerSize adSize) {
        // Reset so that, in full-screen mode, the notifyListener call at the end of this method
        // holds back until the page-load callback.
        isLoadingNextAd = false;
        AdResponse adMarkup = AdResponse.fromJson(adContext, params);
        placementId = adMarkup.getPlacementId();
        // When ej.A06 returns true, loading stops with a NO_FILL error and no web view or loader
        // is created.
        if (ej.A06(adContext, adMarkup, adRequest)) {
            adContext.A0F().A5b();
            listener.onBannerError(this, nt.A00(AdErrorType.NO_FILL));
            return;
        }
        // Kept in a field because the web view is given only a WeakReference to it.
        webViewListener = new BannerAdWebClient(this, adMarkup);
        webView = new BannerWebView(adContext, new WeakReference(webViewListener), config.getMinVisiblePercent(), getPlacementId());
        webView.setViewabilityTiming(config.getViewabilityInitialDelay(), config.getViewabilityCheckInterval());
        WebViewLoaderListener webviewAdListener = new WebViewLoaderListener(this);
        adViewLoader = new WebViewAdLoader(adContext, adRequest, webView, webView.getViewabilityChecker(), webviewAdListener, adSize);
        adViewLoader.setAdResponse(adMarkup);
        // Markup is loaded under a base URL built from the configured prefix; hasLoadedAd is set
        // right after so the following notifyListener treats the load as started.
        webView.loadDataWithBaseURL(WebViewUrls.buildBaseUrl(AdInternalSettings.getUrlPrefix()), adMarkup.getMarkup(), decodeString(31, 9, 97), decodeString(40, 5, 52), null);
        hasLoadedAd = true;
        notifyListener();
    }
}
