package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.lg;

import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad web view session. Events meant for the page are queued and only run as JavaScript once
 * the session is marked ready.
 */
public final class WebViewAdSession {
    public static byte[] type;
    public final BridgeModel bridgeModel;
    public DataListener dataListener;
    public ViewListener viewListener;
    public BannerViewManager errorHandler;
    public AdConfig5 config;
    public View adView;
    public Runnable onLoaded;
    public ImpressionEvent requestHeaders = new ImpressionEvent();
    public boolean visible = true;
    public boolean ready = false;
    public HashMap<String, Object> timings;
    public long startTime;
    public long loadStartMs = -1;
    public final LinkedList<PendingEvent> pendingMessages = new LinkedList<>();
    public final AdEventDispatcher requestLog;
    public final AdConfig2 adData;
    public final AdWebView2 webView;
    public final Hi context;
    public final int index;
    public final SessionInfo sessionInfo;
    public final JsBridge jsBridge;
    public final AdEventManager adRequester;
    public final AdAspectRatioParser eventLogger;
    public final String sessionId;
    public EventListener eventListener;
    /**
     * Both counters are shared by every session in the process.
     */
    public static final AtomicInteger activeCounter = new AtomicInteger();
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    public static final Runnable defaultCallback = new NoOpRunnable();

    public static long loadStartMsOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.loadStartMs;
    }

    public static AdConfig2 adDataOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.adData;
    }

    public static AdAspectRatioParser eventLoggerOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.eventLogger;
    }

    public static Hi contextOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.context;
    }

    public static AdEventDispatcher requestLogOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.requestLog;
    }

    public static SessionInfo sessionInfoOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.sessionInfo;
    }

    public static AdConfig5 configOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.config;
    }

    public static ViewListener viewListenerOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.viewListener;
    }

    public static DataListener dataListenerOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.dataListener;
    }

    public static BridgeModel bridgeModelOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.bridgeModel;
    }

    // Decodes one entry of the obfuscated string table.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(type, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // Same decoding scheme as elsewhere, but with 2 as the fixed XOR value.
            bytes[i] = (byte) (bytes[i] ^ key ^ 2);
        }
        return new String(bytes);
    }

    public static HashMap timingsOf(WebViewAdSession webViewAdSession) {
        return webViewAdSession.timings;
    }

    public static AtomicInteger getActiveCounter() {
        return activeCounter;
    }

    private void saveTimings() {
        try {
            // The whole timings map is rewritten on every call. apply() writes in the background,
            // and any failure is ignored.
            SharedPreferences.Editor edit = this.context.getSharedPreferences(decode(174, 16, 46), 0).edit();
            edit.putString(decode(561, 7, 83), new JSONObject(this.timings).toString()).apply();
        } catch (Exception e) {
        }
    }

    /**
     * Both events are queued in this order, so when the session becomes ready the page gets them
     * first, before anything reported later.
     */
    private void sendInitEvents() {
        if (this.timings != null) {
            recordTiming(decode(115, 12, 84));
        }
        String[] pendingEventArgs = new String[]{this.sessionId, decode(1, 6, 11)};
        enqueue(new PendingEvent(decode(400, 22, 0), pendingEventArgs));
        // Flag 0 is Base64.DEFAULT, which breaks long output into lines. The parameters are
        // encoded at this moment, so putParam calls made after load do not reach this event.
        pendingEventArgs = new String[]{Base64.encodeToString(this.bridgeModel.params.toString().getBytes(), 0).replace(decode(0, 1, 45), decode(0, 0, 109)), this.sessionId};
        enqueue(new PendingEvent(decode(422, 26, 117), pendingEventArgs));
        if (this.timings != null) {
            recordTiming(decode(87, 15, 106));
        }
    }

    public static void initStrings() {
        type = new byte[]{37, 63, 39, 59, 59, 39, 57, 13, 34, 40, 62, 35, 37, 40, 5, 34, 56, 41, 62, 42, 45, 47, 41, 5, 0, 54, 1, 20, 11, 22, 16, 13, 10, 3, 34, 13, 10, 13, 23, 12, 1, 0, 76, 67, 65, 23, 67, 77, 95, 96, 101, 83, 100, 113, 110, 115, 117, 104, 111, 102, 82, 117, 96, 115, 117, 100, 101, 41, 38, 36, 114, 38, 40, 58, 34, 39, 28, 47, 44, 34, 39, 28, 48, 55, 34, 49, 55, 9, 27, 27, 13, 28, 27, 55, 1, 6, 2, 13, 11, 28, 13, 12, 86, 67, 67, 86, 84, 95, 82, 83, 96, 97, 121, 66, 90, 55, 35, 34, 62, 9, 61, 51, 47, 9, 37, 51, 34, 117, 118, 99, 116, 127, 114, 115, 81, 101, 118, 122, 114, 83, 118, 99, 118, 40, 62, 57, 57, 46, 37, 63, 28, 29, 5, 62, 38, 88, 89, 80, 72, 93, 99, 90, 78, 83, 81, 99, 79, 72, 93, 78, 72, 99, 81, 79, 72, 95, 64, 115, 92, 73, 94, 74, 115, 88, 69, 65, 69, 66, 75, 95, 65, 85, 70, 74, 66, 84, 127, 99, 122, 123, 72, 123, 120, 118, 115, 72, 100, 99, 118, 101, 99, 115, 106, 70, 10, 2, 19, 6, 3, 6, 19, 6, 56, 20, 14, 29, 2, 56, 5, 30, 19, 2, 20, 81, 80, 127, 93, 74, 87, 72, 87, 74, 71, 110, 95, 75, 77, 91, 90, 22, 25, 27, 77, 25, 23, 5, 30, 31, 48, 18, 5, 24, 7, 24, 5, 8, 35, 20, 2, 4, 28, 20, 21, 89, 86, 84, 2, 86, 88, 74, 34, 35, 14, 33, 34, 62, 40, 11, 56, 33, 33, 62, 46, 63, 40, 40, 35, 27, 36, 40, 58, 101, 106, 104, 62, 106, 100, 60, 61, 21, 38, 63, 63, 32, 48, 33, 54, 54, 61, 5, 58, 54, 36, 123, 116, 118, 32, 116, 122, 4, 5, 61, 10, 7, 30, 14, 57, 14, 10, 15, 67, 76, 78, 24, 76, 71, 75, 76, 78, 24, 76, 71, 75, 76, 78, 24, 76, 66, 80, 23, 22, 46, 25, 20, 13, 29, 47, 10, 17, 12, 12, 29, 22, 80, 95, 93, 11, 95, 84, 88, 95, 93, 11, 95, 81, 67, 102, 112, 118, 122, 123, 113, 74, 118, 125, 116, 123, 123, 112, 121, 113, 103, 118, 67, 119, 118, 106, 73, 103, 123, 42, 37, 39, 113, 37, 46, 37, 39, 113, 37, 43, 57, 4, 18, 3, 53, 22, 4, 18, 65, 67, 54, 4, 4, 18, 3, 4, 95, 80, 82, 4, 80, 91, 80, 82, 4, 80, 94, 27, 13, 28, 42, 9, 27, 13, 94, 92, 43, 7, 6, 14, 1, 15, 64, 79, 77, 27, 79, 68, 79, 77, 27, 79, 65, 80, 70, 87, 116, 66, 87, 64, 75, 98, 77, 71, 97, 81, 76, 84, 80, 70, 96, 76, 78, 83, 66, 64, 87, 11, 4, 6, 80, 4, 15, 3, 69, 66, 79, 80, 70, 10, 24, 77, 91, 74, 105, 95, 74, 93, 86, 127, 80, 90, 124, 76, 81, 73, 77, 91, 125, 81, 83, 78, 95, 93, 74, 22, 25, 27, 77, 25, 18, 30, 74, 76, 75, 91, 23, 5, 70, 91, 95, 87, 65, 70, 83, 95, 66, 109, 95, 65, 37, 56, 60, 56, 63, 54, 34, 9, 18, 9, 28, 17, 42, 43, 51, 8, 16, 50, 53, 43, 50, 45, 32, 33, 43, 1, 50, 33, 42, 48, 108, 99, 97, 55, 99, 104, 100, 99, 97, 55, 99, 104, 100, 99, 97, 55, 99, 109, 127, 30, 1, 13, 31, 58, 13, 9, 12, 17, 60, 7, 59, 0, 7, 31, 64, 79, 77, 27, 79, 65, 83, 6, 20, 19, 7, 24, 20, 6, 46, 18, 3, 20, 16, 5, 20, 21};
    }

    /**
     * Synchronized together with flushPending, so events reach the page in the order they were
     * enqueued.
     */
    private synchronized void enqueue(PendingEvent pendingEvent) {
        this.pendingMessages.offer(pendingEvent);
        flushPending();
    }

    // Sends queued events to the web view once it is ready.
    private synchronized void flushPending() {
        // While not ready, events stay queued. setReady does not flush by itself;
        // flushPendingEvents has to follow it.
        if (this.ready) {
            while (!this.pendingMessages.isEmpty()) {
                PendingEvent pending = this.pendingMessages.poll();
                if (pending != null) {
                    // The event's format is the pattern and its args fill it in. Locale.US keeps
                    // the number formatting the same on every device.
                    this.webView.runJavascript(String.format(Locale.US, pending.format, (Object[]) pending.args));
                    // Only events that mark readiness dispatch READY and are written to the debug
                    // log.
                    if (pending.marksReady) {
                        this.requestLog.dispatch(AdEventType.READY, null);
                        this.context.getDebugLog().logEvent(pending.format);
                    }
                }
            }
        }
    }

    private boolean isNotTestMode() {
        return !checkDebugFlag();
    }

    private boolean checkDebugFlag() {
        return AdClickUtils.isEnabled(this.context, ErrorMapper.getDefault());
    }

    /**
     * The order matters: context must be set before isNotTestMode reads it, and eventLogger,
     * requestLog and sessionInfo must exist before the bridge model is built from them.
     */
    public WebViewAdSession(Hi adContext, AdConfig2 adConfig, AdEventManager requester, int index) {
        this.context = adContext;
        this.adRequester = requester;
        this.adData = adConfig;
        this.index = index;
        this.webView = new AdWebView2(this, adContext);
        this.eventLogger = new AdAspectRatioParser(this.context);
        this.requestLog = new AdEventDispatcher(adConfig.getAdId(), requester);
        this.sessionInfo = new SessionInfo(adConfig.getPlacementId(), adConfig.getConfig().getFormatInfo().getName(), index);
        // Every event this session sends carries this random id.
        this.sessionId = UUID.randomUUID().toString();
        Hi adContext2 = this.context;
        JSONObject adConfigJson = adConfig.getAdJson();
        AdAspectRatioParser aspectRatioParser = this.eventLogger;
        AdEventDispatcher adEventDispatcher = this.requestLog;
        SessionInfo sessionInfo = this.sessionInfo;
        boolean isNotTestMode = isNotTestMode();
        this.bridgeModel = AdBridgeModelFactory.create(adContext2, adConfigJson, aspectRatioParser, adEventDispatcher, sessionInfo, isNotTestMode);
        this.jsBridge = new JsBridge(this.context, this, requester, this.sessionInfo, this.sessionId, adConfig.getAdId());
        this.timings = new HashMap();
        // startTime must be set before the first recordTiming, because durations are measured from
        // it.
        this.startTime = System.currentTimeMillis();
        recordTiming(decode(74, 13, 65));
        try {
            // Stores the length of the ad JSON text. A failure only skips this entry.
            this.timings.put(decode(214, 19, 101), adConfig.getAdJson().toString().length());
        } catch (Exception e) {
        }
    }

    /**
     * Stores the absolute time and the milliseconds since startTime under the given name. Example:
     * startTime 1000 and now 1250 give 250. A repeated name overwrites the earlier entry, and
     * nothing is stored once timings is null.
     */
    public final void recordTiming(String timing) {
        if (this.timings == null) {
            return;
        }
        long now = System.currentTimeMillis();
        long duration = now - this.startTime;
        Map data = new HashMap();
        data.put(decode(549, 12, 48), now);
        data.put(decode(155, 19, 62), duration);
        this.timings.put(timing, data);
        saveTimings();
    }

    public final AdEventDispatcher getRequestLog() {
        return this.requestLog;
    }

    public final ImpressionEvent getRequestHeaders() {
        return this.requestHeaders;
    }

    public final SessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    public final AdConfig5 getAdConfig() {
        return this.config;
    }

    public final AdWebView2 getWebView() {
        return this.webView;
    }

    public final void start() {
        this.visible = true;
    }

    public final void stop() {
        this.visible = false;
    }

    public final void reportLoadStart() {
        enqueue(new PendingEvent(decode(280, 27, 79), new String[]{this.sessionId}));
    }

    public final void reportLoadEnd() {
        enqueue(new PendingEvent(decode(307, 22, 81), new String[]{this.sessionId}));
    }

    public final void reportPageShown() {
        enqueue(new PendingEvent(decode(23, 26, 102), new String[]{this.sessionId}));
    }

    public final void reportPageHidden() {
        enqueue(new PendingEvent(decode(49, 25, 3), new String[]{this.sessionId}));
    }

    public final void startLoad() {
        // Falls back to a no-op so LoadHelper never gets a null callback.
        Runnable runnable = this.onLoaded != null ? this.onLoaded : defaultCallback;
        LoadHelper.load(this.adData.getConfig().getLoadSettings(), this.eventListener, this.webView, this.adView, this::reportReady, runnable);
    }

    public final void reportClick() {
        enqueue(new PendingEvent(decode(512, 37, 60), new String[]{this.sessionId}));
    }

    public final void reportReady() {
        enqueue(new PendingEvent(decode(474, 38, 33), new String[]{this.sessionId}));
    }

    public final void load() {
        if (this.timings != null) {
            recordTiming(decode(632, 15, 115));
        }
        // The bridge is registered before loadUrl so the page can reach it from the start.
        this.webView.addJavascriptInterface(this.jsBridge, decode(7, 16, 78));
        this.requestLog.dispatch(AdEventType.LOAD_START, null);
        String url = this.bridgeModel.url;
        if (this.timings != null) {
            recordTiming(decode(196, 15, 21));
        }
        this.webView.loadUrl(url);
        // Set after loadUrl is called, not when loading finishes.
        this.loadStartMs = System.currentTimeMillis();
        JSONObject pageData = new JSONObject();
        try {
            pageData.put(decode(578, 3, 69), url);
            pageData.put(decode(143, 12, 73), TimeUtil.now());
            // The first load in the process records 0.
            pageData.put(decode(568, 10, 127), instanceCounter.getAndIncrement());
            // AtomicInteger is a Number, so its current value is written.
            pageData.put(decode(102, 13, 53), activeCounter);
        } catch (JSONException e) {
        }
        String pageDataString = pageData.toString();
        this.context.getDebugLog().logPageLoad(pageDataString);
        // The init events are queued last, after the page load has been logged.
        sendInitEvents();
    }

    public final void reportDestroy() {
        enqueue(new PendingEvent(decode(233, 23, 60), new String[]{this.sessionId}));
    }

    public final void reportPause() {
        enqueue(new PendingEvent(decode(256, 24, 115), new String[]{this.sessionId}));
    }

    public final void reportResume() {
        enqueue(new PendingEvent(decode(610, 22, 106), new String[]{this.sessionId}));
    }

    public final void setView(View view, Runnable onLoadedCallback) {
        this.adView = view;
        this.onLoaded = onLoadedCallback;
    }

    public final void setRequestHeaders(ImpressionEvent requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public final void setAdConfig(AdConfig5 config) {
        this.config = config;
    }

    public final void setViewListener(ViewListener listener) {
        this.viewListener = listener;
    }

    public final void setDataListener(DataListener listener) {
        this.dataListener = listener;
    }

    public final void setBridgeListener(BridgeListener listener) {
        this.jsBridge.setListener(listener);
    }

    public final void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public final void setErrorHandler(BannerViewManager errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void reportMessage(String message) {
        enqueue(new PendingEvent(decode(359, 27, 122), new String[]{this.sessionId, message}));
    }

    /**
     * The entry is keyed by the prefixed tag, so it cannot overwrite a name used by recordTiming.
     * It uses the same two inner keys.
     */
    public final void putTiming(String tag, long duration, long timing) {
        if (this.timings != null) {
            Map data = new HashMap();
            data.put(decode(549, 12, 48), duration);
            data.put(decode(155, 19, 62), timing);
            this.timings.put(decode(211, 3, 27) + tag, data);
            saveTimings();
        }
    }

    public final void sendMessage(String name, String payload) {
        enqueue(new PendingEvent(decode(329, 30, 105), new String[]{this.sessionId, name, payload}));
    }

    /**
     * A JSON error is ignored. The change only reaches the page if it is made before load encodes
     * the parameters.
     */
    public final void putParam(String key, String val) {
        try {
            this.bridgeModel.params.put(key, val);
        } catch (JSONException e) {
        }
    }

    public final void sendData(String tag, JSONObject pageData) {
        enqueue(new PendingEvent(decode(581, 29, 70), new String[]{this.sessionId, tag, pageData.toString()}, false));
    }

    public final void processResponseMap(Map<String, String> response) {
        // Samples are parsed only when sampling is enabled, but the entry is removed below in
        // every case.
        if (response.containsKey(decode(127, 16, 21)) && AdClickUtils.isSamplingEnabled(this.context)) {
            try {
                JSONArray rows = new JSONArray(response.get(decode(127, 16, 21)));
                List<EventSample> samples = new ArrayList();
                int i = 0;
                while (i < rows.length()) {
                    // Each row must have four entries. A missing entry or a non-numeric value
                    // throws, and that drops every sample from this response.
                    JSONArray row = new JSONArray(rows.getString(i));
                    String first = row.getString(0);
                    String second = row.getString(1);
                    String third = row.getString(2);
                    String fourth = row.getString(3);
                    if (!(first == null || second == null || third == null)) {
                        EventSample sample = new EventSample(this.adData.getAdId(), Long.parseLong(first), Long.parseLong(second), Long.parseLong(third));
                        sample.setDuration(Long.parseLong(fourth));
                        samples.add(sample);
                    }
                    i++;
                }
                String encode = EventQueue.encode(samples);
                Map<String, String> updated = new HashMap();
                updated.put(decode(190, 6, 37), encode);
                // Samples are reported only when encoding produced a result.
                if (encode != null) {
                    this.adRequester.reportSamples(this.adData.getAdId(), updated);
                }
            } catch (Exception e) {
                // A parse failure is reported, and the remaining map is still reported below.
                this.context.A08().ABz(decode(386, 14, 23), 3600, new lg(e));
            }
        }
        // Removed so the raw sample data is not sent again with the general event.
        if (response.containsKey(decode(127, 16, 21))) {
            response.remove(decode(127, 16, 21));
        }
        // Without an identity, the event is built with a null unique id.
        String uniqueId = this.adData.getConfig().getIdentity() != null ? this.adData.getConfig().getIdentity().getUniqueId() : null;
        this.adRequester.reportEvent(this.adData.getAdId(), new LogEvent(response).withErrorHandler(this.errorHandler).withContext(this.context, uniqueId).build());
    }

    public final void sendPendingEvent(JSONObject pendingEvent) {
        // Encoded the same way as the parameters in sendInitEvents.
        enqueue(new PendingEvent(decode(448, 26, 106), new String[]{Base64.encodeToString(pendingEvent.toString().getBytes(), 0).replace(decode(0, 1, 45), decode(0, 0, 109)), this.sessionId}));
    }

    public final boolean isBridgeReady() {
        return this.jsBridge.isReady();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    static {
        initStrings();
    }

    public static void flushPendingEvents(WebViewAdSession webViewAdSession) {
        webViewAdSession.flushPending();
    }

    /**
     * Only sets the flag. Queued events wait until flushPendingEvents is called.
     */
    public static boolean setReady(WebViewAdSession webViewAdSession, boolean ready) {
        webViewAdSession.ready = ready;
        return ready;
    }
}
