/*
 * Relays custom-tab events to the AdViewCore it wraps. Page-start and page-loaded events update
 * the owner's loading flag, progress bar, title-bar URL, one-time redirect report and page count.
 * Pause and resume requests go to the owner's playback helper together with the owner's video
 * view. Apart from the owner reference, it keeps no state of its own.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

public final class PlaybackStateListener2 implements CustomTabListener {
    public static byte[] encodedStrings;
    public final AdViewCore owner;

    static {
        initEncodedStrings();
    }

    public PlaybackStateListener2(AdViewCore adViewCore) {
        this.owner = adViewCore;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // XOR with the key and 0x37 is its own inverse.
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x37);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void onPageLoaded() {
        // Clearing the loading flag first stops later progress reports from moving the bar.
        AdViewCore.setLoading(this.owner, false);
        if (AdViewCore.getProgressBar(this.owner) != null) {
            AdViewCore.getProgressBar(this.owner).setProgress(100);
        }
        // ViewUtils.setVisibility receives the progress bar even when it is null; only the
        // setProgress call is guarded.
        ViewUtils.setVisibility(AdViewCore.getProgressBar(this.owner), 8);
    }

    @Override
    public final void onPageLoadStarted(String str) {
        AdViewCore.setLoading(this.owner, true);
        ViewUtils.setVisibility(AdViewCore.getProgressBar(this.owner), 0);
        if (AdViewCore.getTitleBar(this.owner) != null) {
            AdViewCore.getTitleBar(this.owner).setUrl(str);
        }
        // The page count is read before this start is counted, and setting the flag makes the
        // redirect report fire at most once.
        if (!AdViewCore.hasLoggedRedirect(this.owner) && AdViewCore.getPageCount(this.owner) > 1) {
            AdViewCore.setLoggedRedirect(this.owner, true);
            AdViewCore.reportRedirect(this.owner, decodeString(0, 19, 96));
        }
        // Incrementing last keeps the check above working on the previous total.
        AdViewCore.incrementPageCount(this.owner);
    }

    @Override
    public final void onPauseRequested() {
        AdViewCore.getPlaybackHelper(this.owner).pause(AdViewCore.getVideoView(this.owner));
    }

    @Override
    public final void onResumeRequested() {
        // Resume and pause both go through the same helper with the same video view.
        AdViewCore.getPlaybackHelper(this.owner).resume(AdViewCore.getVideoView(this.owner));
    }
}
