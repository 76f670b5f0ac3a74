/*
 * Forwards web-page loading events to the AdViewCore it wraps, updating the owner's progress bar
 * and title bar and counting page starts. Every callback reads or writes state held by the owner
 * through its static accessors, so the listener keeps nothing but that reference. A page start
 * that finds more than one earlier start reports a redirect, and the owner's logged-redirect flag
 * makes that report happen only once. Strings handed to the owner come from a byte table decoded
 * on demand by decodeString.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Do;
import java.util.Arrays;

public final class AdEventListener2 implements AdEventCallback {
    public static byte[] encodedStrings;
    public final AdViewCore owner;

    static {
        initEncodedStrings();
    }

    public AdEventListener2(AdViewCore adViewCore) {
        this.owner = adViewCore;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        // Works on a copy, so decoding never alters the shared table.
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is shifted down by the key plus 6 and narrowed back to a byte, so results
            // wrap modulo 256.
            bytes[i] = (byte) (bytes[i] - key - 6);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void onPageFinished(String str) {
        // Clearing the loading flag first makes later onProgressChanged calls leave the bar alone.
        AdViewCore.setLoading(this.owner, false);
        if (AdViewCore.getProgressBar(this.owner) != null) {
            AdViewCore.getProgressBar(this.owner).setProgress(100);
            // The bar is set to 100 before it is hidden, so it ends full rather than at the last
            // reported value.
            ViewUtils.setVisibility(AdViewCore.getProgressBar(this.owner), 8);
        }
    }

    @Override
    public final void onPageStarted(String str) {
        AdViewCore.setLoading(this.owner, true);
        if (AdViewCore.getProgressBar(this.owner) != null) {
            ViewUtils.setVisibility(AdViewCore.getProgressBar(this.owner), 0);
        }
        if (AdViewCore.getTitleBar(this.owner) != null) {
            AdViewCore.getTitleBar(this.owner).setUrl(str);
        }
        // The count checked here excludes this start because the increment comes last; if it
        // starts at 0, the third page start sees 2 and reports.
        if (!AdViewCore.hasLoggedRedirect(this.owner) && AdViewCore.getPageCount(this.owner) > 1) {
            AdViewCore.setLoggedRedirect(this.owner, true);
            AdViewCore.reportRedirect(this.owner, decodeString(0, 19, 97));
        }
        AdViewCore.incrementPageCount(this.owner);
    }

    @Override
    public final void onProgressChanged(int i) {
        // Progress reports that arrive while no page is loading are dropped.
        if (AdViewCore.isLoading(this.owner) && AdViewCore.getProgressBar(this.owner) != null) {
            AdViewCore.getProgressBar(this.owner).setProgress(i);
        }
    }

    @Override
    public final void onTitleReceived(String str) {
        if (AdViewCore.getTitleBar(this.owner) != null) {
            AdViewCore.getTitleBar(this.owner).setTitle(str);
        }
    }

    /**
     * Errors are passed on as the fixed value 14 to A0D.AEH; the cast requires the owner to be a
     * Do at runtime.
     */
    @Override
    public final void onPageError() {
        ((Do) this.owner).A0D.AEH(14);
    }
}
