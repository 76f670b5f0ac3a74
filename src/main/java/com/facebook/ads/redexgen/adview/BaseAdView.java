package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.px;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class BaseAdView extends RelativeLayout implements AdViewListener {
    public static byte[] encodedStrings;
    public static String[] checkValues = {"", "", "",
            "", "", "", "",
            ""};
    public static final int SCALED_SIZE;
    public final AdConfig2 adDataBundle;
    public final AdEventLogger adListener;
    public final AdConfig4 adSettings;
    public final AdViewabilityChecker viewabilityChecker;
    public final int position;
    public final int playCount;
    public final Hi context;
    public final boolean fullScreen;
    public final boolean inline;
    public final AdEventManager reporter;
    public final ClickHandlerFactory tracker;
    public final ImpressionEvent touchDataRecorder = new ImpressionEvent();
    public boolean logged = false;
    public final ImpressionCallback impressionListener = new ImpressionLogger(this);
    public boolean autoPlayEnabled = true;
    public String adTag = decodeString(0, 0, 118);

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 111);
        }
        return new String(bytes);
    }

    public static boolean isFullScreen(BaseAdView baseAdView) {
        return baseAdView.fullScreen;
    }

    public static boolean isInline(BaseAdView baseAdView) {
        return baseAdView.inline;
    }

    public abstract ActionResult createRequest(String str);

    public static String buildAdTag(int padding, int position) {
        return decodeString(4, 3, 123) + (padding + 1) + decodeString(0, 4, 51) + position;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void onHide() {
    }

    public void onPrepare() {
    }

    public void onShow() {
    }

    public BaseAdView(Hi context, AdConfig4 adSettings, AdEventManager reporter, AdConfig2 dataBundle, int position, boolean fullScreen, boolean inline, AdEventLogger listener, int playCount) {
        super(context);
        WeakReference impListener;
        this.position = position;
        this.playCount = playCount;
        this.context = context;
        this.fullScreen = fullScreen;
        this.inline = inline;
        this.adListener = listener;
        this.adSettings = adSettings;
        this.adDataBundle = dataBundle;
        this.reporter = reporter;
        impListener = new WeakReference(this.impressionListener);
        this.viewabilityChecker = new AdViewabilityChecker(this, 1, impListener, this.context);
        this.viewabilityChecker.setViewabilityPercentage(this.adDataBundle.getViewabilityPercentage());
        this.viewabilityChecker.setViewabilityDuration(this.adDataBundle.getViewabilityDuration());
        this.tracker = ClickHandlerFactory.create(this.context, this.adDataBundle, this);
        if (this.adDataBundle.usesPositionTag()) {
            this.adTag = buildAdTag(this.position, playCount);
        }
    }

    public void onDetach() {
        this.tracker.release();
    }

    public void setPlaying(boolean z) {
    }

    public boolean isSkippable() {
        return false;
    }

    public AdConfig2 getAdDataBundle() {
        return this.adDataBundle;
    }

    public int getCurrentPlayCount() {
        return 0;
    }

    public final void startViewabilityCheck() {
        if (!this.logged) {
            this.viewabilityChecker.start();
            this.logged = true;
        }
    }

    public abstract void onVisibilityChanged(boolean isVisible);

    public abstract FullScreenAdStyle getFullScreenAdStyle();

    public abstract void setMuted(boolean z);

    static {
        initEncodedStrings();
        SCALED_SIZE = (int) (px.A02 * 80.0f);
    }

    public AdViewabilityChecker getAdViewabilityChecker() {
        return this.viewabilityChecker;
    }

    public static void initEncodedStrings() {
        byte[] bytes = {};
        if (checkValues[3].charAt(23) == checkValues[2].charAt(23)) {
            throw new RuntimeException();
        }
        checkValues[3] = "";
        checkValues[2] = "";
        encodedStrings = bytes;
    }

    public ImpressionEvent getTouchDataRecorder() {
        return this.touchDataRecorder;
    }

    public boolean isEndCardShown() {
        return false;
    }

    public boolean isReplayable() {
        return false;
    }

    public abstract boolean isPlaying();

    public abstract boolean isComplete();

    public abstract boolean isPaused();

    public abstract void startVideo();

    public abstract void stopVideo();
}
