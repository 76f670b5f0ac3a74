/*
 * Collects events as strings in one list: every recorder method formats its arguments and hands
 * them to the synchronized A00, which appends "name=value". A5E also parses its policy into the
 * enum field A02 that AA8 returns. A01 hands out a copy of the list, so readers see a snapshot.
 */
package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.List;

/**
 * The per-ad event log of an SDK context (Hi.A0F()): the views record what happens on screen
 * here (A00 holds the entries, oldest first). Its original name is not in the tree.
 */
public final class AdEventLog {
    /**
     * Entries are kept in call order. A method with no value records "name=null", since string
     * concatenation writes null as null. Example: AHK(2) then ABl() gives ["AHK=2", "ABl=null"].
     */
    public final List<String> A00 = new ArrayList<>();
    public oW A02;

    /**
     * Synchronized because views may log from several threads, and ArrayList appends are not
     * thread-safe.
     */
    private synchronized void A00(String event, Object value) {
        this.A00.add(event + '=' + value);
    }

    // The toolbar's action mode changed.
    public final void AHK(int actionMode) {
        A00("AHK", actionMode);
    }

    // The end card's close button was tapped.
    public final void ABl() {
        A00("ABl", null);
    }

    // A call to action was performed from the named origin.
    public final void A0E(String origin) {
        A00("A0E", origin);
    }

    // A native ad was rejected at load (no fill).
    public final void A5b() {
        A00("A5b", null);
    }

    // A click's page was opened in a custom tab (adview/CustomTabLauncher).
    public final void onCustomTabOpened() {
        A00("onCustomTabOpened", null);
    }

    // A full-screen ad's page was first shown (A3s), its toolbar action taken (AGJ), its page hidden (AGM).
    public final void A3s() {
        A00("A3s", null);
    }

    public final void AGJ() {
        A00("AGJ", null);
    }

    public final void AGM() {
        A00("AGM", null);
    }

    // A click's page was opened the way the named policy (oW) says (_5y), and the policy the ad mode got.
    public final void A5F(String policy) {
        A00("A5F", policy);
    }

    public final void A5G(String adMode, String policy) {
        // Both values share one entry, joined by a comma: A5G("a", "b") records "A5G=a,b".
        A00("A5G", adMode + ',' + policy);
    }

    // A click's page was opened without an activity.
    public final void AAZ() {
        A00("AAZ", null);
    }

    // The browser's close button was hidden (or shown), and why.
    public final void AD6(boolean hidden, int reason) {
        // Example: AD6(true, 3) records "AD6=true,3".
        A00("AD6", hidden + "," + reason);
    }

    // A video view with a browser was built: its two browser flags (LA.A2Y, A2r) and a third.
    public final void AD8(boolean keepFullscreen, boolean animate, boolean video) {
        // The leading boolean plus a String makes the whole sum a String, so the chars join as
        // text: "AD8=true,false,true".
        A00("AD8", keepFullscreen + "," + animate + ',' + video);
    }

    // An impression was reported.
    public final void A3h() {
        A00("A3h", null);
    }

    // A full-screen ad's impression was reported to the ad activity.
    public final void AFZ() {
        A00("AFZ", null);
    }

    // A call to action opened its destination the way the named policy (oW) says.
    public final synchronized void A5E(String policy) {
        // The entry is written before parsing. A name that is not an oW constant makes valueOf
        // throw IllegalArgumentException (null throws NullPointerException) after being logged,
        // and A02 keeps its old value.
        A00("A5E", policy);
        this.A02 = oW.valueOf(policy);
    }

    // The policy the last call to action opened its destination with (null before any).
    public final synchronized oW AA8() {
        // Takes the same lock as A5E, so a policy set on another thread is visible here.
        return this.A02;
    }

    // A template layout was laid out: its media's kind (pZ.A00), the orientation and its click action's kind.
    public final void AM1(String mediaKind, int orientation, boolean video, boolean expanded, String actionKind) {
        // Five values go into one entry: AM1("m", 1, false, true, "a") records
        // "AM1=m,1,false,true,a".
        A00("AM1", mediaKind + ',' + orientation + ',' + video + ',' + expanded + ',' + actionKind);
    }

    // A video layout was turned to the orientation.
    public final void AM3(int orientation) {
        A00("AM3", orientation);
    }

    public final synchronized List<String> A01() {
        // Copies under the lock, so callers may iterate while views keep logging.
        return new ArrayList<>(this.A00);
    }

    // A full-screen video view showed its end screen.
    public final void A5W() {
        A00("A5W", null);
    }

    // A video's sound button was tapped.
    public final void A4C() {
        A00("A4C", null);
    }

    // The banner's steps (adview/BannerAdController, BannerAdWebClient, LoadUrlTask): load asked,
    // told loaded (whether it has a listener), destroyed and paused (whether it has a web view /
    // loader), resumed, a click's url and action, its page's load started.
    public final void logLoadAd() {
        A00("logLoadAd", null);
    }

    public final void logNotifyLoaded(boolean hasListener) {
        // Booleans log as text, e.g. "logNotifyLoaded=true".
        A00("logNotifyLoaded", hasListener);
    }

    public final void logDestroy(boolean hasWebView) {
        A00("logDestroy", hasWebView);
    }

    public final void logPause(boolean hasLoader) {
        A00("logPause", hasLoader);
    }

    public final void logResume() {
        A00("logResume", null);
    }

    public final void logClickUrl() {
        A00("logClickUrl", null);
    }

    public final void logClickAction() {
        A00("logClickAction", null);
    }

    public final void markLoadStart() {
        A00("markLoadStart", null);
    }
}
