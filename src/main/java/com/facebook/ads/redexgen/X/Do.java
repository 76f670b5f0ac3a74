/*
 * Base view of an ad, holding the ad data, settings, reporter, listener and tracking for that
 * view. The constructor wires an impression listener into a viewability checker set up from the ad
 * data, and builds A00 from the position and play count when the ad's A2M() is true.
 * startViewabilityCheck starts that checker once per view. A byte table shared by the class,
 * filled when the class initializes, supplies string pieces through decodeString. Subclasses
 * supply the abstract playback and visibility hooks; the other hooks default to doing nothing or
 * answering false.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.AdViewListener;
import com.facebook.ads.redexgen.adview.ImpressionLogger;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class Do extends RelativeLayout implements AdViewListener {
    public static byte[] encodedStrings;
    public static String[] checkValues = {"", "", "",
            "", "", "", "",
            ""};
    /**
     * Set once, in the static initializer, from px.A02.
     */
    public static final int A0I;
    public final LA A08;
    public final r9 A0D;
    public final s3 adSettings;
    public final c2 A0F;
    public final int A07;
    public final int A06;
    public final Hi context;
    public final boolean fullScreen;
    public final boolean inline;
    public final nG A0A;
    public final AdClickHandler A0B;
    /**
     * Each view has its own touch recorder, handed out by getTouchDataRecorder.
     */
    public final qT A0C = new qT();
    /**
     * Guards startViewabilityCheck; nothing in this class resets it.
     */
    public boolean logged = false;
    /**
     * Held strongly here because the checker only gets a WeakReference to it.
     */
    public final c3 impressionListener = new ImpressionLogger(this);
    public boolean autoPlayEnabled = true;
    /**
     * Replaced in the constructor by A1V when the ad's A2M() is true.
     */
    public String A00 = decodeString(0, 0, 118);

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        // copyOfRange pads with zero bytes when offset + length passes the end of the table, and
        // throws when offset itself is past the end.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // The two XORs act as one, so each byte is XORed with key ^ 111.
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 111);
        }
        // Uses the platform's default charset.
        return new String(bytes);
    }

    public static boolean isFullScreen(Do baseAdView) {
        return baseAdView.fullScreen;
    }

    public static boolean isInline(Do baseAdView) {
        return baseAdView.inline;
    }

    public abstract ec A1a(String str);

    public static String A1V(int padding, int position) {
        // Appends padding + 1 and position as decimal text after two table slices; e.g. padding 0
        // and position 3 add "1" and then "3".
        return decodeString(4, 3, 123) + (padding + 1) + decodeString(0, 4, 51) + position;
    }

    public boolean A1r(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void A1d() {
    }

    public void A1e() {
    }

    public void A1c() {
    }

    public Do(Hi context, s3 adSettings, nG reporter, LA dataBundle, int position, boolean fullScreen, boolean inline, r9 listener, int playCount) {
        super(context);
        WeakReference impListener;
        this.A07 = position;
        this.A06 = playCount;
        this.context = context;
        this.fullScreen = fullScreen;
        this.inline = inline;
        this.A0D = listener;
        this.adSettings = adSettings;
        this.A08 = dataBundle;
        this.A0A = reporter;
        // The checker gets only a weak reference; the impressionListener field keeps the listener
        // alive as long as this view lives.
        impListener = new WeakReference(this.impressionListener);
        this.A0F = new c2(this, 1, impListener, this.context);
        // Both values come from the ad and are set before startViewabilityCheck starts the
        // checker.
        this.A0F.A0W(this.A08.A1J());
        this.A0F.A0X(this.A08.A1K());
        this.A0B = new AdClickHandler();
        // Comes after A07 is set, because A1V is given A07.
        if (this.A08.A2M()) {
            this.A00 = A1V(this.A07, playCount);
        }
    }

    public void A1b() {
        this.A0B.release();
    }

    public void A1k(boolean z) {
    }

    public boolean A1p() {
        return false;
    }

    public LA getAdDataBundle() {
        return this.A08;
    }

    /**
     * A base value of 0; the play count passed to the constructor is kept in A06, not returned
     * here.
     */
    public int getCurrentPlayCount() {
        return 0;
    }

    public final void startViewabilityCheck() {
        // A second call does nothing, so the checker's A0U runs at most once per view.
        if (!this.logged) {
            this.A0F.A0U();
            this.logged = true;
        }
    }

    public abstract void A1i(boolean isVisible);

    public abstract tN getFullScreenAdStyle();

    public abstract void A1j(boolean z);

    static {
        // Runs when the class initializes, before any constructor, so A00's initializer finds the
        // table already set.
        initEncodedStrings();
        // Truncated to int; e.g. a px.A02 of 2.5 gives 200.
        A0I = (int) (px.A02 * 80.0f);
    }

    public c2 getAdViewabilityChecker() {
        return this.A0F;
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

    public qT getTouchDataRecorder() {
        return this.A0C;
    }

    public boolean A1n() {
        return false;
    }

    public boolean A1m() {
        return false;
    }

    public abstract boolean A1l();

    public abstract boolean A1o();

    public abstract boolean A1q();

    public abstract void A1h();

    public abstract void A1g();
}
