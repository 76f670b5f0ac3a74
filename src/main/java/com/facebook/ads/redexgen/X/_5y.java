/*
 * Builds and runs a full-screen video ad view. The constructor creates the Be player A0r,
 * registers six event-bus subscribers on it, attaches plugins, and lays out the Es layout A0m, the
 * Aq view A0z, the Am view A10 and a vertical LinearLayout A06 under the video. A CTA URL reaches
 * A10, which tries CustomTabLauncher through A1U when AdModeResolver picks oW.A03, and otherwise
 * builds an F4 web view inside A06, while A15 animates the video between full height and a quarter
 * of the screen. A17 picks one of three layout routines (A0m, A0l, A0k) from A0J and a phase
 * argument. The Do hooks A1b, A1g, A1j and A1k handle teardown and the end card, and save and
 * restore the player's start reason, with the flags A0Z, A0J and A0U gating most paths.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.AdLoadListener;
import com.facebook.ads.redexgen.adview.AdModeResolver;
import com.facebook.ads.redexgen.adview.CustomTabLauncher;
import com.facebook.ads.redexgen.adview.FullScreenPlayerListener;
import com.facebook.ads.redexgen.adview.PlaybackCompletionCheck;
import com.facebook.ads.redexgen.adview.StartupTask;
import com.facebook.ads.redexgen.adview.VideoProgressHandler;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class _5y extends Do {
    public static byte[] A14;
    public static String[] A15 = {"8", "MMyfPlWQBZRkesZ8URGZfGr4K16GhFOv", "XkcMp1OJ2Kof4oacgKHBJM6Wsx58e2Ec",
            "PAsfPkVhJGCe5shM5cR", "vX0yvmq4gosakkOn46fUuqAtjgPIDLcB", "KnWZkxWL1NsoiNrEuyxekQZhA3daUrjz",
            "owRQ1Ml9BK9g3CUjzBdGdKXKxZlKaUrb", "bhESMwt5AYt3g977SmmS33jtynrjTmAw"};
    public static final int A16;
    public static final int A17;
    public static final int A18;
    public static final int A19;
    public static final int A1A;
    /**
     * Spacer made only by A0m while a custom tab is open in the side-by-side layout; A0O and A0m
     * pass it to qc.A0K and A0O then sets it to null.
     */
    public View A04;
    /**
     * Poster view, created by A0V only when A1A is false, the A0L() info reports A05(), and the
     * mode isn't o7.A07; it stays INVISIBLE until A1g shows it.
     */
    public ImageView A05;
    /**
     * Vertical container below the video; setUpBrowserControls and A10 add the F8 controls, the tG
     * progress bar and the F4 web view to it in that order.
     */
    public LinearLayout A06;
    public F8 A07;
    public tG A08;
    /**
     * Web view built by A10 each time it falls back from the custom tab; A15(false) destroys it
     * but leaves the field set.
     */
    public F4 A09;
    /**
     * Created only by A0a; A10 and A1b call A0B() on it and then set it to null, so each later use
     * checks for null.
     */
    public u6 A0A;
    public El A0B;
    public v3 A0C;
    /**
     * Non-null only from A1U's launch attempt until A0O, or until A1U resets it after a failed
     * launch.
     */
    public CustomTabLauncher A0D;
    public ng A0E;
    /**
     * Built by A0b only when A1m is true, so every use checks it for null.
     */
    public mi A0F;
    /**
     * Start reason saved by A1d and A1j so that A1c and A1k can pass the same reason back to
     * A0r.A0f.
     */
    public e4 A0G;
    /**
     * Set by A15 to its argument and cleared by A0X; while true, A14 skips CTA text updates and
     * A1a returns ec.A08.
     */
    public boolean A0J;
    /**
     * The explicit flag from the last A1j call; A1k restarts the player after an explicit call
     * only when it is given force = true.
     */
    public boolean A0X;
    public boolean A0S = false;
    /**
     * True from the start of A1U's launch until A0O or a failed launch; it gates A1d, A1j, A1r,
     * A0X and the spacer branch of A0m.
     */
    public boolean A0Z = false;
    public final vc A0o = new vc();
    /**
     * Set when the custom tab opens; in phase 2 it makes A1o return false. The shown code never
     * clears it.
     */
    public boolean A0Q = false;
    /**
     * A0P, A0N, A0O and A0M are reset by A15(true); A0M limits A12 to one report per expansion
     * when A3I() is true.
     */
    public boolean A0P = false;
    public boolean A0N = false;
    public boolean A0O = false;
    public boolean A0M = false;
    /**
     * Counters that the static accessors A03 and A05 increment after reading; A15(true) sets both
     * back to 0.
     */
    public int A02 = 0;
    public int A03 = 0;
    /**
     * Last isDone given to A1i; setUpBrowserControls passes it to A16 when A12 is set, so new
     * browser controls get the current close-button visibility.
     */
    public boolean A0V = true;
    /**
     * A1l returns A0R && !A0L; A0L becomes true in A1a and A1e, and A1i skips its update only
     * while A0L is still false.
     */
    public boolean A0R = true;
    public boolean A0L = false;
    /**
     * A0h and A17 return at once until A0a is set true through A1O, so no layout routine runs
     * before that.
     */
    public boolean A0a = false;
    /**
     * Set by A1g on its end-card path; after that A1c and A1k don't restart the player,
     * onConfigurationChanged stops relaying out, and A1o returns false outside phase 2.
     */
    public boolean A0U = false;
    public final Handler A0e;
    public final Runnable A11;
    /**
     * A1e arms A0K and A0T together; the first A0T or A0U call clears A0K, so one arming yields at
     * most one report.
     */
    public boolean A0K;
    public boolean A0T;
    /**
     * Set by A1d and cleared by the next A1c, so each A1d is matched by at most one restart.
     */
    public boolean A0Y;
    /**
     * Fractional play count, raised through A01; getCurrentPlayCount truncates it, so 2.7 reads as
     * 2.
     */
    public float A00;
    /**
     * Returned by A1q; A1g sets it true, then false while a delayed end-card action is pending.
     */
    public boolean A0H;
    public boolean A0I;
    public boolean A0W;
    /**
     * Carries only the delayed w8 task posted by A0a; A1b clears it so that task can't run after
     * teardown.
     */
    public final Handler A0f;
    /**
     * Phase: 1 until A0e switches to the cards held by A0F, then 2. A19 and A1o read it.
     */
    public int A01;
    /**
     * The six subscribers are final, so A1b unregisters the same instances the constructor
     * registered.
     */
    public final BC A0x;
    public final BE A0w;
    public final BG A0v;
    public final BB A0y;
    public final BM A0t;
    public final BK A0u;
    public final u7 A0n;
    public final r2 A0l;
    public final int A0c;
    /**
     * Handler whose pending work A15(false) removes with removeCallbacksAndMessages(null); being
     * separate from A0e and A0f, that clearing leaves their queues untouched.
     */
    public final Handler A0d;
    public final ef A0h;
    public final Hi A0j;
    public final InputMethodManager A0g;
    public final nO A0k;
    public final Aq A0z;
    public final Am A10;
    public final rz A0p;
    public final fN A0i;
    public final Be A0r;
    public final _5Z A0s;
    /**
     * Taken from A1F(); A1U multiplies the screen height by it to get the video width, and it is
     * passed to the pZ checks that choose the layout.
     */
    public final float A0b;
    public final Es A0m;
    public final Bj A0q;
    /**
     * A12 keeps the close button INVISIBLE and makes A15(false) return early; A13 decides whether
     * A15 hands its animator set to A0r.A0d.
     */
    public final boolean A12;
    public final boolean A13;

    static {
        // A0g must run first because A0N reads A14, and A0g is the only shown code that fills it.
        A0g();
        // Sizes are px.A02 times a constant: A16 (4) is the progress-bar height, A17 (32) the side
        // of the A0z box, A1A (12) the A10 padding; with px.A02 = 2.0 they are 8, 64 and 24.
        A16 = (int) (px.A02 * 4.0F);
        A17 = (int) (px.A02 * 32.0F);
        A18 = gx.A02(-1, 77);
        A19 = (int) (px.A02 * 26.0F);
        A1A = (int) (px.A02 * 12.0F);
    }

    /**
     * Step order matters: plugins go in before the video URI, A0m must exist before A0c, A0a and
     * A0n use it, and A0b runs last because mi takes the toolbar and a fresh end-card CTA.
     */
    public _5y(Hi adContext, nG eventManager, r2 toolbar, LA adDataBundle, kz videoPathResolver, s3 adConfig, int i,
            r9 reporter, nO eventDispatcher, int colorScheme, boolean verified, boolean optional,
            rz adEventListener, int unskippableViewDuration, int adWebViewBackgroundColor) {
        super(adContext, adConfig, eventManager, adDataBundle, i, verified, optional, reporter,
                adWebViewBackgroundColor);
        // Three separate main-looper handlers, so that clearing one queue (A0d in A15, A0e and A0f
        // in A1b) never drops work posted to another.
        Looper mainLooper = Looper.getMainLooper();
        A0e = new Handler(mainLooper);
        A11 = new vM(this);
        A0K = false;
        A0T = false;
        A0Y = false;
        A00 = 0.0F;
        A0H = true;
        A0I = false;
        A0W = false;
        Looper mainLooper1 = Looper.getMainLooper();
        A0f = new Handler(mainLooper1);
        A01 = 1;
        A0x = new _64(this);
        A0w = new _63(this);
        A0v = new _62(this);
        A0y = new _61(this);
        A0t = new VideoProgressHandler(this);
        A0u = new _5z(this);
        A0n = new DF(this);
        A0l = toolbar;
        A0c = unskippableViewDuration;
        Looper mainLooper2 = Looper.getMainLooper();
        A0d = new Handler(mainLooper2);
        // A0h can be null here; A0a checks for that, and A1e acts only when it is a _7v.
        A0h = eg.A01(adContext, eventManager, adDataBundle.A37(),
                pP.A00(adDataBundle.A32().A0K().A06()), new HashMap<>(), false, true, adDataBundle.A33());
        A0j = adContext;
        // The returned service is cast to InputMethodManager, so the name from A0N must identify
        // that service or the cast fails.
        A0g = (InputMethodManager) adContext.getSystemService(A0N(79, 12, 96));
        A0k = eventDispatcher;
        A0z = new Aq(A0j, A0k);
        A10 = new Am(A0j, unskippableViewDuration);
        A0p = adEventListener;
        // colorScheme 1 selects the A01() palette and any other value selects A00(); getColors
        // returns the choice.
        A0i = colorScheme == 1 ? super.A08.A31().A01() : super.A08.A31().A00();
        String imageUrl = adDataBundle.A32().A0I().A08();
        if (imageUrl != null) {
            uW.A00(A0j, this, imageUrl);
        }
        A0r = new Be(A0j);
        // The same six instances are removed from this event bus in A1b.
        A0r.getEventBus().A03(A0x, A0w, A0v, A0y, A0t, A0u);
        String videoId = adDataBundle.A37();
        A0s = new _5Z(adContext, eventManager, A0r, videoId);
        A0d();
        String videoURL = super.A08.A32().A0I().A09();
        if (videoURL != null) {
            A0r.setVideoURI(videoPathResolver.A0T(videoURL));
        }
        A0b = (float) adDataBundle.A1F();
        A0Y();
        A0S();
        A0R();
        A0m = A0G();
        addView(A0m);
        qc.A0L(A0m);
        A0c();
        A0Z();
        A0a();
        A0m.getProgressBarAnimation().setShouldClearAnimationWhenVideoCompleted(false);
        // Registration with A0B() is gated by mv.A1z, and A1b makes the matching ALo call under
        // the same flag.
        if (mv.A1z(A0j)) {
            A0j.A0B().AM7(A0r, super.A08.A37(), true);
        }
        // A0q stays null unless mv.A20 is true; A1b checks for null before calling A07 on it.
        if (mv.A20(A0j)) {
            A0q = new Bj(A0j, eventManager, A0r, super.A08.A37(), false, A0s, null);
        } else {
            A0q = null;
        }
        A0n(adDataBundle.A32());
        A12 = super.A08.A2Y();
        A13 = super.A08.A2r();
        A0V();
        adContext.A0F().AD8(A12, A13, true);
        // Moves A0z above the views added since A0S, including the poster A05 that A0V may have
        // added.
        A0z.bringToFront();
        A0b();
    }

    public static float A00(_5y adView) {
        return adView.A00;
    }

    public static float A01(_5y adView, float delta) {
        return adView.A00 += delta;
    }

    public static int A02(_5y adView) {
        return adView.A02;
    }

    public static int A03(_5y adView) {
        return adView.A02++;
    }

    public static int A04(_5y adView) {
        return adView.A03;
    }

    public static int A05(_5y adView) {
        return adView.A03++;
    }

    public static Handler A06(_5y adView) {
        return adView.A0d;
    }

    public static InputMethodManager A07(_5y adView) {
        return adView.A0g;
    }

    public static ImageView A08(_5y adView) {
        return adView.A05;
    }

    public static ef A09(_5y adView) {
        return adView.A0h;
    }

    public static Hi A0A(_5y adView) {
        return adView.A0j;
    }

    public static nO A0B(_5y adView) {
        return adView.A0k;
    }

    public static r2 A0C(_5y adView) {
        return adView.A0l;
    }

    public static F8 A0D(_5y adView) {
        return adView.A07;
    }

    public static tG A0E(_5y adView) {
        return adView.A08;
    }

    public static F4 A0F(_5y adView) {
        return adView.A09;
    }

    private Es A0G() {
        // The CTA title is dy.A04.A03() when A1c() equals the string A0N gives for (91, 14, 119),
        // and another A0N string otherwise.
        final String ctaTitle = super.A08.A1c().equals(A0N(91, 14, 119)) ? dy.A04.A03() : A0N(24, 37, 77);
        final Es oytrOrientationLayout = new uX(A0b, ctaTitle, A0j, getColors(), super.A08, super.A0D, A0B, Do.A0I,
                false, super.A0A, super.A0F, super.A0C, A10, A0k, true).A03();
        final RelativeLayout.LayoutParams rlpFull = new RelativeLayout.LayoutParams(-1, -1);
        // Rule 12 is ALIGN_PARENT_BOTTOM; the layout fills the parent, starts GONE, and is later
        // repositioned by A0j.
        rlpFull.addRule(12);
        oytrOrientationLayout.setVisibility(View.GONE);
        oytrOrientationLayout.setChainedAdInfo(super.A00);
        oytrOrientationLayout.setLayoutParams(rlpFull);
        return oytrOrientationLayout;
    }

    public static Es A0H(_5y adView) {
        return adView.A0m;
    }

    public static u6 A0I(_5y adView) {
        return adView.A0A;
    }

    public static vc A0J(_5y adView) {
        return adView.A0o;
    }

    public static rz A0K(_5y adView) {
        return adView.A0p;
    }

    public static Be A0L(_5y adView) {
        return adView.A0r;
    }

    public static Runnable A0M(_5y adView) {
        return adView.A11;
    }

    // Decodes an XOR-masked slice of A14.
    public static String A0N(int offset, int length, int key) {
        // copyOfRange pads with zero bytes if offset + length runs past the end of A14 and throws
        // if offset exceeds its length; each byte is XORed with key and 0x13 and read with the
        // platform default charset.
        byte[] bytes = Arrays.copyOfRange(A14, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 0x13);
        }
        return new String(bytes);
    }

    /**
     * Ends the custom-tab session, but only when A0Z and A0D are both set, so repeat calls do
     * nothing; it also turns off the background playback that A1U turned on.
     */
    private void A0O() {
        if (A0Z && A0D != null) {
            A0D.A0C();
            A0D.A0B();
            A0D = null;
            A0Z = false;
            A0r.setBackgroundPlaybackEnabled(false);
            qc.A0K(A04);
            A04 = null;
        }
    }

    /**
     * A1g calls this end-card variant when A1A is true and A0Q otherwise; each wraps a fresh El
     * from getRegularCtaForEndCard.
     */
    private void A0P() {
        A0E = new ng(A0j, super.A08, A0k, super.A0A, super.A0F, super.A0C, super.A0D);
        A0E.A0L(false);
        addView(A0E.A0H(getRegularCtaForEndCard()));
    }

    private void A0Q() {
        A0C = new v3(A0j, super.A08, A0k, A0e, super.A0D);
        A0C.A0K(false);
        addView(A0C.A0E(getRegularCtaForEndCard()));
    }

    private void A0R() {
        // A18 is gx.A02(-1, 77), computed once in the static block; padding uses A1A on all four
        // sides.
        A10.A0A(-1, A18, false);
        A10.setPadding(A1A, A1A, A1A, A1A);
    }

    private void A0S() {
        int width = A17;
        int height = A17;
        // A0z is an A17-pixel square pinned to the top left with pv margins; A0r is added first,
        // so A0z is drawn above it.
        final RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(width, height);
        closeParams.setMargins(pv.A0e, pv.A0u, pv.A0e, pv.A0c);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        final RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(-1, -1);
        addView(A0r, videoParams);
        addView(A0z, closeParams);
    }

    /**
     * Sends at most one A11 report per arming by A1e: the A0T flag picks between two A0N action
     * strings and is cleared when used.
     */
    private void A0T() {
        if (!A0K) {
            return;
        }
        A0K = false;
        if (A0T) {
            A0T = false;
            A11(A0N(0, 12, 69));
        } else {
            A11(A0N(105, 18, 87));
        }
    }

    /**
     * Teardown variant of A0T: the armed case reports like A0T, but when A0T is already cleared
     * and A2O() holds it sends ABr with the second action string instead of A11.
     */
    private void A0U() {
        if (!A0K) {
            return;
        }
        A0K = false;
        if (A0T) {
            A0T = false;
            String[] table = A15;
            String left = table[2];
            String right = table[5];
            if (left.charAt(29) == right.charAt(29)) {
                throw new RuntimeException();
            }
            String[] current = A15;
            current[2] = "Bc2eCrehYOSfD9yXMhpPq4YOtuZz3aup";
            current[5] = "wINosjLpANCx35DlTcsG680yxfUUMzEJ";
            A11(A0N(61, 18, 118));
        } else if (super.A08.A2O()) {
            final Map<String, String> trackingInfo = new ti().A05(null).A04(null).A07();
            trackingInfo.put(A0N(12, 12, 17), A0N(105, 18, 87));
            super.A0A.ABr(super.A08.A37(), trackingInfo);
        }
    }

    /**
     * When A1A is false and the A0L() info reports A05(), and the mode isn't o7.A07, this adds an
     * INVISIBLE poster ImageView and starts loading the poster URL with a DG callback.
     */
    private void A0V() {
        if (!A1A()) {
            final fE nfd = super.A08.A32();
            String[] table = A15;
            String left = table[2];
            String right = table[5];
            if (left.charAt(29) == right.charAt(29)) {
                throw new RuntimeException();
            }
            String[] current = A15;
            current[2] = "GVlxdejXnfEPmMeEmGHbGyEOUNj0agfT";
            current[5] = "bhESU4Cmio8pNwSdoJGC4RhAoWrwWThW";
            if (nfd.A0L().A05()) {
                if (o7.A00(super.A08.A1a()) == o7.A07) {
                    return;
                }
                Hi context = A0j;
                A05 = new ImageView(context);
                addView(A05);
                A05.setVisibility(View.INVISIBLE);
                final String videoPosterURL = super.A08.A32().A0I().A08();
                if (videoPosterURL != null) {
                    ImageView posterView = A05;
                    Hi posterContext = A0j;
                    new Et(posterView, posterContext).A04().A06(new DG(this)).A07(videoPosterURL);
                }
                return;
            }
        }
    }

    private void A0W() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; rule 10 is ALIGN_PARENT_TOP. Toolbar mode 2
        // is chosen only when A1P() is positive.
        final RelativeLayout.LayoutParams toolbarLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        toolbarLayoutParams.addRule(10);
        toolbarLayoutParams.setMargins(pv.A0x, pv.A0u, 0, 0);
        addView(A0l, toolbarLayoutParams);
        A0l.bringToFront();
        if (super.A08.A1P() > 0L) {
            A0l.setToolbarActionMode(2);
        }
    }

    /**
     * Runs when the custom-tab activity returns: it clears A0I and A0J, restores the video to y 0
     * at full screen height, and relays out through A17(false, true), which takes the A0l path.
     */
    private void A0X() {
        if (!A0Z) {
            return;
        }
        A0o.A01(A0r);
        A0j.A0F().A5E(oW.A03.name());
        A0O();
        A0I = false;
        A0J = false;
        A0r.setY(0.0F);
        A0r.getLayoutParams().height = getHeightPixels();
        A0r.requestLayout();
        A17(false, true);
    }

    private void A0Y() {
        // postDelayed on this view, so StartupTask runs on the main thread after mv.A0N
        // milliseconds.
        postDelayed(new StartupTask(this), mv.A0N(A0j));
    }

    private void A0Z() {
        // Removes any existing bottom container before creating a new one.
        qc.A0K(A06);
        Hi context = A0j;
        A06 = new LinearLayout(context);
        A06.setOrientation(LinearLayout.VERTICAL);
        qc.A0L(A06);
        // -1 as a colour int is opaque white (0xFFFFFFFF).
        A06.setBackgroundColor(-1);
        addView(A06);
    }

    private void A0a() {
        // The browser peek is built only when A2E() is true, A0h is non-null and pZ.A03 accepts
        // A0b; its w8 task fires 5900 ms later unless A1b clears A0f first.
        if (super.A08.A2E() && A0h != null && pZ.A03(A0b)) {
            A0A = new u6(A0j, super.A0D, super.A08.A1G(), A0h, A0m.getCTAButton(), A0m);
            addView(A0A.getBrowserPeekView());
            A0f.postDelayed(new w8(this), 5900L);
        }
    }

    private void A0b() {
        // Cards exist only when A1m finds a non-empty A1g() list; A19 and A1n both depend on A0F.
        if (A1m()) {
            A0F = new mi(A0j, super.A08, super.A0A, super.A0F, super.A0C, super.A0D, A0l, A0k);
            A0F.A0q(getRegularCtaForEndCard());
        }
    }

    private void A0c() {
        // The player takes clicks only when A2O() is true; the CTA listeners on A0m and the
        // toolbar are set only when mv.A16 is true.
        if (super.A08.A2O()) {
            A0r.setOnClickListener(new tn(this));
        }
        qc.A0K(A0r);
        qc.A0L(A0r);
        final RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(-1, -2);
        addView(A0r, videoParams);
        A0B = new El(A0j, super.A08, A0i, super.A0A, super.A0D, super.A0F, super.A0C, null);
        qc.A0H(1001, A0B);
        if (mv.A16(A0j)) {
            final _02 ctaClickListener = new _02(this);
            A0m.setCTAClickListener(ctaClickListener);
            if (A0l != null) {
                final _01 toolbarListener = new _01(this);
                A0l.setCTAClickListener(toolbarListener);
            }
        }
    }

    private void A0d() {
        // Plugin order: A10, then A0z, then an _5B image plugin only when the poster URL is
        // non-empty, then _55.
        A0r.A0g(A10);
        A0r.A0g(A0z);
        if (!TextUtils.isEmpty(super.A08.A32().A0I().A08())) {
            Hi context = A0j;
            final _5B adImageView = new _5B(context, true);
            A0r.A0g(adImageView);
            adImageView.setImage(super.A08.A32().A0I().A08());
        }
        Be player = A0r;
        Hi context = A0j;
        player.A0g(new _55(context));
    }

    /**
     * Switches from the video to the cards in A0F; A1g calls it when A19 holds.
     */
    private void A0e() {
        A0O();
        A0m.A0o();
        qc.A0e(A07, A06, A0m, A0r, A0l);
        pluginSearch: {
            if (A0r != null) {
                // Removes only the first _51 plugin found; if there is none, the labelled break
                // skips removal.
                Iterator<e3> iterator = A0r.getPlugins().iterator();
                e3 plugin;
                do {
                    if (!iterator.hasNext()) {
                        break pluginSearch;
                    }
                    plugin = iterator.next();
                } while (!(plugin instanceof _51));
                A0r.A0h(plugin);
            }
        }
        if (A0F != null && A0F.A0d() != null) {
            A0F.A0s(true);
            A0F.A0i();
            A0F.A0r(Do.A1V(super.A07, super.A06));
            A0F.A0p(getRegularCtaForEndCard());
            A0F.A0j();
            A0F.A0h();
            if (super.A08.A1P() > 0L) {
                // After A1P() ms the callback sets the toolbar mode: on the last index (A07 == A06
                // - 1) it is 1 if A1o is true and 0 otherwise, and on any earlier index it is 1.
                A0F.A0n(super.A08.A1P(), () -> {
                    if (super.A07 == super.A06 - 1) {
                        if (A1o()) {
                            A0l.setToolbarActionMode(1);
                        } else {
                            A0l.setToolbarActionMode(0);
                        }
                    } else {
                        A0l.setToolbarActionMode(1);
                    }
                });
            }
            // Phase 2 makes A19 false, so a later A1g won't call A0e a second time.
            A01 = 2;
            addView(A0F.A0d());
        }
        A0W();
    }

    private void A0f() {
        // Caps A10's custom duration at the video length; 30000 against a 15000 video becomes
        // 15000, while a shorter value is kept.
        final int currentVideoDuration = A0r.getDuration();
        if (A10.getCustomDuration() > currentVideoDuration) {
            A10.setCustomDuration(currentVideoDuration);
        }
    }

    // Fills the encoded string table read by A0N.
    public static void A0g() {
        A14 = new byte[]{52, 35, 48, 48, 51, 36, 51, 50, 9, 56, 34, 50, 97, 110, 107, 97, 105, 93, 113, 109, 119, 112,
                97, 103, 61, 49, 51, 112, 56, 63, 61, 59, 60, 49, 49, 53, 112, 63, 58, 45, 112, 55, 48, 42, 59, 44, 45,
                42, 55, 42, 55, 63, 50, 112, 61, 50, 55, 61, 53, 59, 58, 3, 10, 23, 6, 0, 1, 58, 11, 17, 1, 58, 1, 23,
                10, 21, 21, 0, 1, 26, 29, 3, 6, 7, 44, 30, 22, 7, 27, 28, 23, 22, 1, 19, 5, 22, 0, 1, 0, 59, 18, 13, 0,
                1, 11, 49, 55, 33, 54, 39, 40, 45, 39, 47, 27, 34, 45, 40, 48, 33, 54, 33, 32, 43};
    }

    /**
     * Does nothing until A0a is set; otherwise it passes the orientation to the player, then
     * places A0m around the player's video wrapper.
     */
    private void A0h(final int orientation) {
        if (!A0a) {
            return;
        }
        final Be parent = A0r;
        final RelativeLayout wrapper = (RelativeLayout) A0r.getVideoView();
        A0r.A0a(orientation);
        A0j(orientation, parent, wrapper);
    }

    private void A0i(final int top) {
        if (A0z != null) {
            final RelativeLayout.LayoutParams audioParams = (RelativeLayout.LayoutParams) A0z.getLayoutParams();
            // Only the top margin changes with the caller's layout; the side and bottom margins
            // stay the fixed pv values.
            audioParams.setMargins(pv.A0A, top, pv.A0A, pv.A06);
            A0z.setLayoutParams(audioParams);
        }
    }

    /**
     * A0m placement depends on its type: _6q or _6p go right of the wrapper inside parent in
     * landscape (orientation 2), or into this view in portrait; _6o is pinned to the bottom of
     * this view; any other type gets no addView. Every path that reaches A0m.A0l and A0y calls
     * them with the same orientation.
     */
    private void A0j(final int orientation, final ViewGroup parent, final RelativeLayout wrapper) {
        if (wrapper == null) {
            return;
        }
        qc.A0K(A0m);
        if (!(A0m instanceof _6q) && !(A0m instanceof _6p)) {
            boolean isBottomVariant = A0m instanceof _6o;
            String[] table = A15;
            String left = table[2];
            String right = table[5];
            if (left.charAt(29) != right.charAt(29)) {
                A15[3] = "o2GFvwJw5dl79hcLhIE9";
                if (!isBottomVariant) {
                    A0m.A0l(orientation);
                    A0m.A0y(parent, wrapper, orientation);
                    return;
                }
            } else {
                String[] current = A15;
                current[7] = "2TKXhfXxV2XhD9jOTAOP0rhtiWtpe06Z";
                current[4] = "ivi5bmlMufvbQQVwtVmm5txticSTFvLZ";
                if (!isBottomVariant) {
                    A0m.A0l(orientation);
                    A0m.A0y(parent, wrapper, orientation);
                    return;
                }
            }
            final RelativeLayout.LayoutParams rlpShowAtBottom = new RelativeLayout.LayoutParams(-1, -1);
            rlpShowAtBottom.addRule(12);
            A0m.setLayoutParams(rlpShowAtBottom);
            addView(A0m, rlpShowAtBottom);
        } else {
            final RelativeLayout.LayoutParams rlpShowRight = new RelativeLayout.LayoutParams(-1, -1);
            if (getResources().getConfiguration().orientation == 2) {
                rlpShowRight.addRule(1, wrapper.getId());
                A0m.setLayoutParams(rlpShowRight);
                parent.addView(A0m);
            } else {
                Es mainView = A0m;
                if (A15[3].length() == 30) {
                    throw new RuntimeException();
                }
                String[] table = A15;
                table[7] = "TMcYAsio7Xig0KuSxmtwYjKtP7WfXs2F";
                table[4] = "B90tkMlKD37mRla8NDMlPQGtz8atI8IP";
                addView(mainView, rlpShowRight);
            }
        }
        A0m.A0l(orientation);
        A0m.A0y(parent, wrapper, orientation);
    }

    /**
     * Layout used when A17 gets neither flag: the wrapper fills its parent, the video is full
     * width and wrap height in portrait (1) and wrap width and full height otherwise, and centring
     * is removed.
     */
    private void A0k(final ViewGroup parent, final View child, final int currentOrientation) {
        final RelativeLayout.LayoutParams wrapperParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        final RelativeLayout.LayoutParams videoPlayerLayoutParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
        wrapperParams.width = -1;
        wrapperParams.height = -1;
        if (currentOrientation == 1) {
            videoPlayerLayoutParams.width = -1;
            videoPlayerLayoutParams.height = -2;
        } else {
            videoPlayerLayoutParams.width = -2;
            String[] table = A15;
            String left = table[2];
            String right = table[5];
            if (left.charAt(29) == right.charAt(29)) {
                throw new RuntimeException();
            }
            String[] current = A15;
            current[1] = "D7nYJ14YBAFxEHpwBaGDNpVSLXlhJ4ag";
            current[6] = "xPYWx3NhBAMlfpdTtSiyaXwsMDD52i7G";
            videoPlayerLayoutParams.height = -1;
        }
        videoPlayerLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        if (A15[3].length() == 30) {
            throw new RuntimeException();
        }
        String[] table = A15;
        table[2] = "XxwgggEPMaEr9gkIUZL5ICaHKoDIhQCA";
        table[5] = "42GD56r9iyaHRg2w8NMaVSmeYvFZvjwY";
        parent.setLayoutParams(wrapperParams);
        child.setLayoutParams(videoPlayerLayoutParams);
        A0h(currentOrientation);
    }

    /**
     * Like A0k, but it also rebuilds the toolbar at its own height at the top of parent and tells
     * A0m to lay out against A06's id.
     */
    private void A0l(final ViewGroup parent, final View child, final r2 adToolbar, final int currentOrientation) {
        qc.A0e(A06);
        qc.A0K(adToolbar);
        final int mToolbarHeight = adToolbar.getToolbarHeight();
        final RelativeLayout.LayoutParams adToolbarLayoutParams = new RelativeLayout.LayoutParams(-1, mToolbarHeight);
        adToolbarLayoutParams.addRule(10);
        adToolbarLayoutParams.setMargins(pv.A0x, pv.A0u, 0, 0);
        final RelativeLayout.LayoutParams wrapperParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        final RelativeLayout.LayoutParams childParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
        wrapperParams.width = -1;
        wrapperParams.height = -1;
        if (currentOrientation == 1) {
            childParams.width = -1;
            childParams.height = -2;
        } else {
            childParams.width = -2;
            childParams.height = -1;
        }
        childParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        parent.setLayoutParams(wrapperParams);
        child.setLayoutParams(childParams);
        A0m.A0z(parent, false, false, A06.getId());
        A0h(currentOrientation);
        parent.addView(adToolbar, adToolbarLayoutParams);
    }

    private void A0m(final ViewGroup parent, final View child, final r2 adToolbar, final int currentOrientation) {
        qc.A0K(A06);
        qc.A0K(adToolbar);
        qc.A0K(A0m);
        // canPanUp decides whether landscape still stacks the video above A06; the same pZ.A05
        // test picks the offsets in A1U, so the custom tab and this layout agree.
        final boolean canPanUp = pZ.A05(A0b);
        int portrait = currentOrientation == 1 ? 1 : 0;
        final RelativeLayout.LayoutParams adToolbarLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        adToolbarLayoutParams.addRule(10);
        margins: {
            if (super.A08.A3S() && currentOrientation == 2 && canPanUp) {
                adToolbarLayoutParams.setMargins(pv.A0V, pv.A0C, 0, 0);
                int topMargin = pv.A0C;
                String[] table = A15;
                String left = table[2];
                String right = table[5];
                if (left.charAt(29) != right.charAt(29)) {
                    String[] current = A15;
                    current[1] = "SztovUsdBtQhLahxOnEHgMayqzkCxJdA";
                    current[6] = "qCuTUk2JB7fApAruF0n3VZp70ICKK7JG";
                    A0i(topMargin);
                    break margins;
                }
            } else {
                int topMargin = pv.A0P;
                if (A15[0].length() == 1) {
                    A15[0] = "5";
                    A0i(topMargin);
                    adToolbarLayoutParams.setMargins(pv.A0V, pv.A0P, 0, 0);
                    break margins;
                }
            }
            throw new RuntimeException();
        }
        final RelativeLayout.LayoutParams wrapperParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        final RelativeLayout.LayoutParams videoPlayerLayoutParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
        videoPlayerLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        videoPlayerLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        final RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) A06.getLayoutParams();
        bottomLayoutParams.removeRule(RelativeLayout.BELOW);
        bottomLayoutParams.removeRule(RelativeLayout.RIGHT_OF);
        int shouldPositionDown;
        // Stacked unless the screen is in landscape and canPanUp is false; e.g. portrait with any
        // A0b stacks.
        if (portrait == 0 && !canPanUp) {
            shouldPositionDown = 0;
        } else {
            shouldPositionDown = 1;
        }
        if (shouldPositionDown != 0) {
            // Stacked: wrapper and video get a quarter of the screen height, 500 px on a 2000 px
            // screen, and A06 sits below the wrapper.
            wrapperParams.height = getHeightPixels() / 4;
            videoPlayerLayoutParams.height = getHeightPixels() / 4;
            videoPlayerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bottomLayoutParams.addRule(RelativeLayout.BELOW, parent.getId());
        } else {
            // Side by side: the video fills the height at the left and A06 is laid out to its
            // right.
            A0r.A0a(currentOrientation);
            wrapperParams.height = -1;
            videoPlayerLayoutParams.height = -1;
            videoPlayerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            bottomLayoutParams.addRule(RelativeLayout.RIGHT_OF, child.getId());
        }
        wrapperParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        wrapperParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        parent.setLayoutParams(wrapperParams);
        videoPlayerLayoutParams.width = -2;
        child.setLayoutParams(videoPlayerLayoutParams);
        bottomLayoutParams.width = -1;
        bottomLayoutParams.height = -1;
        bottomLayoutParams.setMargins(0, 0, 0, 0);
        A06.setLayoutParams(bottomLayoutParams);
        int bottomId = A06.getId();
        if (shouldPositionDown != 0) {
            addView(A06);
            addView(adToolbar, adToolbarLayoutParams);
        } else if (A0Z) {
            qc.A0K(A04);
            Hi context = A0j;
            A04 = new View(context);
            qc.A0L(A04);
            final RelativeLayout.LayoutParams spacerLayoutParams = new RelativeLayout.LayoutParams(0, -1);
            spacerLayoutParams.addRule(1, child.getId());
            parent.addView(A04, spacerLayoutParams);
            bottomId = A04.getId();
            adToolbarLayoutParams.addRule(0, bottomId);
            parent.addView(adToolbar, adToolbarLayoutParams);
        } else {
            parent.addView(A06);
            adToolbarLayoutParams.addRule(0, A06.getId());
            parent.addView(adToolbar, adToolbarLayoutParams);
        }
        A0m.A0z(parent, true, canPanUp, bottomId);
    }

    private void A0n(final fE extraNonBugFixData) {
        // Hands A0m the A0J() and A0K() parts of the bundle, the id from A37() and the DF
        // listener, then marks its CTA button for the in-app browser.
        A0m.setInfo(extraNonBugFixData.A0J(), extraNonBugFixData.A0K(), super.A08.A37(), super.A08.A35().A01(),
                null, A0n);
        A0m.getCTAButton().setIsInAppBrowser(true);
    }

    public static void A0o(_5y adView) {
        adView.A0T();
    }

    public static void A0p(_5y adView) {
        adView.A0e();
    }

    public static void A0q(_5y adView) {
        adView.A0f();
    }

    public static void A0r(_5y adView, int orientation) {
        adView.A0h(orientation);
    }

    public static void A0s(_5y adView, _5V event) {
        adView.A0z(event);
    }

    public static void A0t(_5y adView, String text) {
        adView.A13(text);
    }

    public static void A0u(_5y adView, String text) {
        adView.A10(text);
    }

    public static void A0v(_5y adView, String text) {
        adView.A14(text);
    }

    public static void A0w(_5y adView, String text) {
        adView.A12(text);
    }

    public static void A0x(_5y adView, boolean value) {
        adView.A15(value);
    }

    public static void A0y(_5y adView, boolean fullscreen, boolean primaryPhase) {
        adView.A17(fullscreen, primaryPhase);
    }

    /**
     * Acts only in player state cC.A02 and only when mv.A1e is true, scheduling a
     * PlaybackCompletionCheck 5000 ms later.
     */
    private void A0z(_5V event) {
        if (A0r.getState() != cC.A02) {
            return;
        }
        if (mv.A1e(A0j)) {
            postDelayed(new PlaybackCompletionCheck(this, event), 5000L);
        }
    }

    /**
     * Opens a URL: when the CTA action resolves to oW.A03, A1U tries a custom tab and a success
     * returns; a null action, another policy or a failed launch falls through to an F4 web view in
     * A06.
     */
    private void A10(String openUrl) {
        final String ctaAction = super.A08.A1V();
        if (ctaAction != null) {
            final oa adMode = oa.A00(ctaAction);
            final oW policy = AdModeResolver.resolveMode(adMode, A0j);
            A0j.A0F().A5G(adMode.name(), policy.name());
            if (policy == oW.A03) {
                boolean opened = A1U(openUrl);
                if (A15[0].length() != 1) {
                    throw new RuntimeException();
                }
                String[] table = A15;
                table[2] = "eE4C8kIPNuyiKz552guxtLPvZ9ZhZYAS";
                table[5] = "DMA9FJVsLZebi00wgiHyoyZXsQ9VmvTY";
                if (opened) {
                    A0j.A0F().A5F(oW.A03.name());
                    return;
                }
            }
        }
        A0j.A0F().A5F(oW.A05.name());
        qc.A0K(A09);
        final AdLoadListener dm = new AdLoadListener(this);
        // AAZ() is reported when the context has no activity; the web view is then built with the
        // two-argument constructor.
        if (A0j.A0E() == null) {
            A0j.A0F().AAZ();
        }
        if (A0A != null) {
            A0A.A0B();
            A0A = null;
        }
        F4 webView;
        // The activity form of F4 is used only when mw.A02 is false and an activity exists.
        if (!mw.A02(A0j) && A0j.A0E() != null) {
            Hi context = A0j;
            Activity activity = A0j.A0E();
            webView = new F4(context, activity, dm);
        } else {
            Hi context = A0j;
            webView = new F4(context, dm);
        }
        A09 = webView;
        A09.setOnTouchListener(new _1M(this));
        setUpBrowserControls(A09);
        // The web view comes after the controls and progress bar that setUpBrowserControls just
        // added, so it sits at the bottom of A06 with weight 0.9.
        final LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(-1, -1);
        fp.weight = 0.9F;
        A06.addView(A09, fp);
        A09.loadUrl(openUrl);
    }

    /**
     * Every click report passes through here: one map goes to A0k as nN.A0J and to ACa, A5C gets
     * A1X(), and when mv.A2W is true a second map with three MH flags set to true goes to ACb.
     */
    private void A11(final String action) {
        final Map<String, String> trackingInfo = new ti().A05(null).A04(null).A02(A0j, A0h).A07();
        trackingInfo.put(A0N(12, 12, 17), action);
        A0k.A04(nN.A0J, trackingInfo);
        super.A0D.A5C(super.A08.A1X());
        super.A0A.ACA(super.A08.A37(), trackingInfo);
        if (mv.A2W(A0j)) {
            final Map<String, String> videoStateTrackingInfo = new HashMap<>();
            videoStateTrackingInfo.put(MH.A04, Boolean.TRUE.toString());
            videoStateTrackingInfo.put(MH.A05, Boolean.TRUE.toString());
            videoStateTrackingInfo.put(MH.A06, Boolean.TRUE.toString());
            super.A0A.ACb(super.A08.A37(), videoStateTrackingInfo);
        }
    }

    /**
     * With A2x() > 0 each call reports, except that A3I() limits it to the first call after
     * A15(true); otherwise it falls back to the one-shot A0T when A2N() or A0K holds.
     */
    private void A12(final String action) {
        if (super.A08.A2x() > 0) {
            if (super.A08.A3I() && A0M) {
                return;
            }
            A0M = true;
            A11(action);
        } else if (super.A08.A2N() || A0K) {
            A0T();
        }
    }

    private void A13(String event) {
        // One-shot: only the first event reaches A0p.AHa, since A0W is never cleared.
        if (!A0W) {
            A0W = true;
            A0p.AHa(event);
        }
    }

    private void A14(final String text) {
        if (!A0J) {
            A0m.getCTAButton().A0E(text);
        }
    }

    /**
     * Moves between the quarter-height video with A06 below it (true) and full height with A06
     * pushed to the screen bottom (false); with A12 set, only the true direction runs.
     */
    private void A15(boolean fullscreen) {
        if (!fullscreen && A12) {
            return;
        }
        A0J = fullscreen;
        if (fullscreen) {
            A02 = 0;
            A03 = 0;
            A0P = false;
            A0N = false;
            A0O = false;
            A0M = false;
        } else {
            A0d.removeCallbacksAndMessages(null);
        }
        LinearLayout bottomContainer = A06;
        float bottomY = A06.getY();
        float heightPixels = getHeightPixels();
        // A06 animates from its current value of the A0N property to height / 4 or the full
        // height, e.g. 500 or 2000 on a 2000 px screen, while the video animates to 0.
        float[] bottomValues = {bottomY, fullscreen ? heightPixels / 4.0F : heightPixels};
        String property = A0N(123, 1, 65);
        final ObjectAnimator bottomYAnimation = ObjectAnimator.ofFloat(bottomContainer, property, bottomValues);
        bottomYAnimation.setDuration(500L);
        final ObjectAnimator videoYAnimation = ObjectAnimator.ofFloat(A0r, property, new float[]{A0r.getY(), 0.0F});
        videoYAnimation.setDuration(500L);
        int videoHeight = A0r.getHeight();
        int screenHeight = getHeightPixels();
        // The video height animates over 500 ms to a quarter or the full screen height; vZ applies
        // each step and vY gets the end state.
        final ValueAnimator videoHeightAnimation = ValueAnimator.ofInt(videoHeight,
                fullscreen ? screenHeight / 4 : screenHeight).setDuration(500L);
        videoHeightAnimation.addUpdateListener(new vZ(this));
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(bottomYAnimation, videoYAnimation, videoHeightAnimation);
        animatorSet.addListener(new vY(this, fullscreen));
        // The set goes to A0r.A0d only when A13 is true; A17 then relays out at once from the new
        // A0J.
        if (A13) {
            A0r.A0d(animatorSet, fullscreen);
        }
        A17(A0J, true);
        if (!fullscreen && A09 != null) {
            F4 webView = A09;
            String[] table = A15;
            String left = table[7];
            String right = table[4];
            if (left.charAt(23) != right.charAt(23)) {
                throw new RuntimeException();
            }
            String[] current = A15;
            current[2] = "S1MBK4Ue4Fp3Kv2NuvfKBzMvfoQ7zCBi";
            current[5] = "OZtWt4aOXYu78FaHFwdFdeCiyqxbm7gc";
            webView.destroy();
        }
    }

    /**
     * Reports the state to AD6 with isDone inverted, then sets the F8 close button: INVISIBLE
     * whenever A12 is set, otherwise VISIBLE only when isDone.
     */
    private void A16(final boolean isDone, final int reason) {
        A0j.A0F().AD6(!isDone, reason);
        if (A07 != null) {
            boolean verified = A12;
            int hidden = View.INVISIBLE;
            if (verified) {
                A07.setCloseButtonVisibility(View.INVISIBLE);
            } else {
                A07.setCloseButtonVisibility(isDone ? View.VISIBLE : hidden);
            }
        }
    }

    /**
     * Layout dispatcher: A0J true selects A0m, else primaryPhase picks A0l, else A0k; nothing runs
     * until A0a is set.
     */
    private void A17(final boolean fullscreen, final boolean primaryPhase) {
        if (!A0a) {
            return;
        }
        final int currentOrientation = getResources().getConfiguration().orientation;
        if (fullscreen) {
            A0m(A0r, A0r.getVideoView(), A0l, currentOrientation);
        } else if (primaryPhase) {
            A0l(A0r, A0r.getVideoView(), A0l, currentOrientation);
        } else {
            A0k(A0r, A0r.getVideoView(), currentOrientation);
        }
    }

    private boolean A18() {
        return A1m();
    }

    /**
     * True only when cards exist and the view is still in phase 1, i.e. before A0e ran.
     */
    private boolean A19() {
        if (A18()) {
            int phase = A01;
            boolean result = true;
            if (phase == 1) {
                return result;
            }
        }
        return false;
    }

    private boolean A1A() {
        return o7.A00(super.A08.A1a()) == o7.A06;
    }

    private final boolean A1B() {
        return A0J;
    }

    public static boolean A1C(_5y adView) {
        return adView.A0J;
    }

    public static boolean A1D(_5y adView) {
        return adView.A0R;
    }

    public static boolean A1E(_5y adView) {
        return adView.A0L;
    }

    public static boolean A1F(_5y adView) {
        return adView.A19();
    }

    public static boolean A1G(_5y adView) {
        return adView.A0a;
    }

    public static boolean A1H(_5y adView) {
        return adView.A0S;
    }

    public static boolean A1I(_5y adView) {
        return adView.A0P;
    }

    public static boolean A1J(_5y adView) {
        return adView.A0O;
    }

    public static boolean A1K(_5y adView) {
        return adView.A0N;
    }

    public static boolean A1L(_5y adView, boolean value) {
        adView.A0R = value;
        return value;
    }

    public static boolean A1M(_5y adView, boolean value) {
        adView.A0L = value;
        return value;
    }

    public static boolean A1N(_5y adView, boolean value) {
        adView.A0K = value;
        return value;
    }

    public static boolean A1O(_5y adView, boolean value) {
        adView.A0a = value;
        return value;
    }

    public static boolean A1P(_5y adView, boolean value) {
        adView.A0S = value;
        return value;
    }

    public static boolean A1Q(_5y adView, boolean value) {
        adView.A0P = value;
        return value;
    }

    public static boolean A1R(_5y adView, boolean value) {
        adView.A0O = value;
        return value;
    }

    public static boolean A1S(_5y adView, boolean value) {
        adView.A0N = value;
        return value;
    }

    public static boolean A1T(_5y adView, boolean value) {
        adView.A0H = value;
        return value;
    }

    /**
     * Tries to open openUrl in a custom tab sized around the video; returns true on success, and
     * on failure clears A0Z and A0D again so A10 can fall back.
     */
    private boolean A1U(String openUrl) {
        int stacked;
        if ((getResources().getConfiguration().orientation == 1 ? 1 : 0) == 0 && !pZ.A05(A0b)) {
            stacked = 0;
        } else {
            stacked = 1;
        }
        // Stacked: the tab starts below the quarter-height video, e.g. 2000 * 3 / 4 = 1500.
        int topOffset = stacked != 0 ? getHeightPixels() * 3 / 4 : 0;
        int sideOffset = 0;
        if (stacked == 0) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Side by side: the tab takes the width left of the video, e.g. 2400 - (int) (1080 *
            // 1.5) = 780.
            int videoWidth = (int) (displayMetrics.heightPixels * A0b);
            sideOffset = displayMetrics.widthPixels - videoWidth;
        }
        Hi context = A0j;
        final FullScreenPlayerListener listener = new FullScreenPlayerListener(this);
        final CustomTabLauncher customTab = new CustomTabLauncher(context, listener);
        // A0Z and A0D are set before the launch attempt, so they are already set while
        // CustomTabLauncher.A0D runs.
        A0Z = true;
        A0D = customTab;
        if (customTab.A0D(openUrl, topOffset, sideOffset)) {
            A0Q = true;
            A06.setVisibility(View.GONE);
            A0r.setBackgroundPlaybackEnabled(true);
            return true;
        }
        A0Z = false;
        A0D = null;
        return false;
    }

    private int getHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Builds a new El on each call, so A0b, A0e, A0P and A0Q each get their own instance with the
     * A01() palette and the A0K() CTA data.
     */
    private El getRegularCtaForEndCard() {
        final El cta = new El(A0j, super.A08.A1X(), super.A08.A31().A01(), super.A0A, super.A0D, null, super.A0C,
                super.A08.A33());
        cta.setViewShowsOverMedia(true);
        qc.A0L(cta);
        cta.setText(super.A08.A32().A0K().A05());
        qc.A0H(1001, cta);
        cta.setCta(super.A08.A32().A0K(), super.A08.A37(), new HashMap(), null);
        return cta;
    }

    /**
     * Replaces any earlier controls and progress bar in A06 with new ones wired to webView; A16
     * runs at once only when A12 is set.
     */
    private void setUpBrowserControls(F4 webView) {
        if (A07 != null) {
            qc.A0K(A07);
        }
        Hi context = A0j;
        A07 = new F8(context, webView, true);
        if (A12) {
            A16(A0V, 1);
        }
        webView.setBrowserNavigationListener(A07.getBrowserNavigationListener());
        qc.A0L(A07);
        final LinearLayout.LayoutParams controlsParams = new LinearLayout.LayoutParams(-1, -2);
        controlsParams.setMargins(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        A07.setListener(new DL(this));
        A06.addView(A07, controlsParams);
        if (A08 != null) {
            qc.A0K(A08);
        }
        Hi progressContext = A0j;
        A08 = new tG(progressContext, null, android.R.attr.progressBarStyleHorizontal);
        int progressHeight = A16;
        final LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(-1, progressHeight);
        A06.addView(A08, progressParams);
    }

    /**
     * Routes CTA text to the first available target: A0E's CTA, then the main CTA when A0C is
     * null, then A0C's CTA; while A0J is set, or when A0C has no CTA, it returns ec.A08. A0L is
     * set in every case.
     */
    @Override
    public final ec A1a(String text) {
        A0L = true;
        if (!A1B()) {
            if (A0E != null && A0E.A0I() != null) {
                ec result = A0E.A0I().A0E(text);
                String[] table = A15;
                String left = table[2];
                String right = table[5];
                if (left.charAt(29) == right.charAt(29)) {
                    throw new RuntimeException();
                }
                String[] current = A15;
                current[7] = "YUZc9Fz0wa9eatPIhbyCSBftUpj5RQcn";
                current[4] = "XvaNxvGYWDYkc3hrCOw4QNLt62Th627p";
                return result;
            }
            if (A0C == null) {
                return A0m.getCTAButton().A0E(text);
            }
            El cta = A0C.A0G();
            if (cta != null) {
                return cta.A0E(text);
            }
        }
        return ec.A08;
    }

    /**
     * Teardown: A0O closes any custom tab first, A0U sends a still-armed click report, then
     * handlers are cleared and the player's subscribers are removed before A0X is called on it.
     */
    @Override
    public final void A1b() {
        A0O();
        A0U();
        A0m.A0j();
        A0f.removeCallbacksAndMessages(null);
        if (A0C != null) {
            A0C.A0H();
        }
        if (A0E != null) {
            A0E.A0J();
        }
        A0e.removeCallbacksAndMessages(null);
        boolean trackingEnabled = mv.A1z(A0j);
        if (A15[3].length() == 30) {
            throw new RuntimeException();
        }
        String[] table = A15;
        table[1] = "S2fR3IYkBL1DNXPyhYRJqDgbw63t4kZk";
        table[6] = "hCRyStE5BXio2iCLT7knCZ2Zy90xGh1r";
        if (trackingEnabled) {
            A0j.A0B().ALo(A0r);
        }
        if (A0q != null) {
            A0q.A07();
        }
        if (A0A != null) {
            A0A.A0B();
            A0A = null;
        }
        if (A0r != null) {
            A0r.getEventBus().A04(A0x, A0w, A0v, A0y, A0t, A0u);
            qc.A0I(A0r);
            A0r.A0X();
        }
        A0s.A0p();
        qc.A0e(A0r, A10, A0z);
        super.A0F.A0V();
        if (A0F != null) {
            mi cards = A0F;
            if (A15[0].length() != 1) {
                cards.A0e();
            } else {
                String[] current = A15;
                current[2] = "i7YnkmQIDtscAO2RBdujh33CKBokXkRX";
                current[5] = "rHj5eIQTfT8AmSN6wCOI1G12TkTSUpbT";
                cards.A0e();
            }
        }
    }

    @Override
    public final void A1c() {
        // Runs once per A1d call; it restarts with the saved reason only when the player isn't in
        // cC.A06 and A1g hasn't set A0U.
        if (!A0Y) {
            return;
        }
        A0Y = false;
        if (A0r.getState() != cC.A06 && A0G != null) {
            boolean closing = A0U;
            String[] table = A15;
            String left = table[7];
            String right = table[4];
            if (left.charAt(23) != right.charAt(23)) {
                throw new RuntimeException();
            }
            String[] current = A15;
            current[2] = "UK5e6vU3J231xhOVih1SDLF9gwcfSamR";
            current[5] = "Q3Wy9BJTOHcEUXnUK4Wpx0dGFh3lBLii";
            if (!closing) {
                A0r.A0f(A0G, 19);
            }
        }
    }

    @Override
    public final void A1d() {
        // Acts only while a custom tab is open and A0r.A0o() returns false; it saves the start
        // reason and arms A1c for one restart.
        if (!A0Z) {
            return;
        }
        Be player = A0r;
        String[] table = A15;
        String left = table[2];
        String right = table[5];
        if (left.charAt(29) == right.charAt(29)) {
            throw new RuntimeException();
        }
        A15[3] = "";
        if (player.A0o()) {
            return;
        }
        A0G = A0r.getVideoStartReason();
        A0Y = true;
        A0r.A0j(false, 3);
    }

    @Override
    public final void A1e() {
        // Arms the one-shot click report and, when not in the A0J state and A0h is a _7v, opens
        // its A0O() URL through A10 and runs A15(true).
        A0K = true;
        A0T = true;
        A0L = true;
        if (!A0J) {
            ef styleUtils = A0h;
            String[] table = A15;
            String left = table[1];
            String right = table[6];
            if (left.charAt(8) != right.charAt(8)) {
                throw new RuntimeException();
            }
            A15[0] = "C";
            if (styleUtils instanceof _7v) {
                A10(((_7v) A0h).A0O().toString());
                A15(true);
            }
        }
    }

    /**
     * End of playback: with cards still unseen it defers to A0e; otherwise it sets A0U, shows the
     * poster and the end card chosen by A1A, and restores the toolbar.
     */
    @Override
    public final void A1g() {
        if (A19()) {
            A0e();
            return;
        }
        A0U = true;
        if (A0J) {
            A0O();
        }
        A0m.A0o();
        View[] views = new View[8];
        views[0] = A0r;
        views[1] = A0m;
        views[2] = A10;
        views[3] = A07;
        views[4] = A0z;
        views[5] = A06;
        views[6] = A0l;
        endCard: {
            RelativeLayout cardsLayout;
            if (A0F != null) {
                mi cards = A0F;
                if (A15[3].length() == 30) {
                    break endCard;
                }
                String[] table = A15;
                table[2] = "DSjCKAqgoNpXWQ4Kb026n6FXD3jQMMkK";
                table[5] = "ViFqhQKjlrqs8eblIQNK6aDRxCWv5T9H";
                cardsLayout = cards.A0d();
            } else {
                cardsLayout = null;
            }
            views[7] = cardsLayout;
            qc.A0e(views);
            if (A0A != null) {
                A0A.A0B();
            }
            qc.A0X(this);
            if (A05 != null) {
                ImageView posterView = A05;
                String[] table = A15;
                String left = table[7];
                String right = table[4];
                if (left.charAt(23) != right.charAt(23)) {
                    break endCard;
                }
                String[] current = A15;
                current[1] = "AlVGf6CrBS1U0ofGY0iq1dsJsKR0vHwK";
                current[6] = "qGtSnRalB62wjsLBoryEjXvzEpoghIPA";
                posterView.setVisibility(View.VISIBLE);
            }
            if (A1A()) {
                A0P();
            } else {
                A0Q();
            }
            final RelativeLayout.LayoutParams toolbarLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            toolbarLayoutParams.addRule(10);
            toolbarLayoutParams.setMargins(pv.A0x, pv.A0u, 0, 0);
            addView(A0l, toolbarLayoutParams);
            A0l.bringToFront();
            A0H = true;
            A0p.AH3(true);
            // With a positive A0L().A00() delay, A0H stays false and the toolbar uses mode 8 or 2
            // until uU runs after that many ms.
            if (A0l != null && getAdDataBundle().A32().A0L().A00() > 0L) {
                A0H = false;
                if (getAdDataBundle().A3N()) {
                    A0l.setToolbarActionMode(8);
                } else {
                    r2 adToolbar = A0l;
                    String[] table = A15;
                    String left = table[7];
                    String right = table[4];
                    if (left.charAt(23) != right.charAt(23)) {
                        break endCard;
                    }
                    String[] current = A15;
                    current[1] = "qTT1HnKOBUx9UeEH9P4PJxCPaEBdfhiw";
                    current[6] = "fu75ISgMBAMdpawOuLdzAFfl5buCZTSG";
                    adToolbar.setToolbarActionMode(2);
                }
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new uU(this), getAdDataBundle().A32().A0L().A00());
            }
            return;
        }
        throw new RuntimeException();
    }

    @Override
    public final void A1h() {
        // The volume is 0 when A0A() is true and 1 otherwise, then playback starts with e4.A03.
        A0r.setVolume(super.A08.A32().A0I().A0A() ? 0.0F : 1.0F);
        A0r.A0f(e4.A03, 20);
        int delay = super.A08.A32().A0I().A02();
        // Countdown only for 0 < delay < A0c: with A0c = 5, delay 3 counts down, 0 or 7 set mode
        // 8, and a negative delay does nothing.
        if (delay != 0 && delay < A0c) {
            if (delay > 0) {
                A0l.setProgressSpinnerInvisible(true);
                final DK countdownListener = new DK(this);
                new pi(delay, countdownListener).A07();
            }
        } else {
            A0l.setToolbarActionMode(8);
        }
    }

    @Override
    public final void A1i(boolean isDone) {
        // Skips the update while A3G() and A0R hold, A0L is false and fewer plays than A30() have
        // finished; e.g. 2.7 plays counts as 2.
        if (super.A08.A3G() && A0R && !A0L && getCurrentPlayCount() < super.A08.A30()) {
            return;
        }
        A0V = isDone;
        String[] table = A15;
        String left = table[2];
        String right = table[5];
        if (left.charAt(29) == right.charAt(29)) {
            throw new RuntimeException();
        }
        A15[0] = "h";
        A16(isDone, 4);
    }

    /**
     * Ignored while a custom tab is open. Focus loss (A0I) skips forwarding to A0m, A0C and A0E,
     * and A0I is cleared before the player checks.
     */
    @Override
    public final void A1j(boolean explicit) {
        if (A0Z) {
            return;
        }
        if (!A0I) {
            A0m.A0m(explicit);
        }
        if (A0C != null) {
            boolean focusLost = A0I;
            String[] table = A15;
            String left = table[1];
            String right = table[6];
            if (left.charAt(8) != right.charAt(8)) {
                throw new RuntimeException();
            }
            A15[3] = "UTfUJtpforl3qlxwVndUETMrAsgfsOJ";
            if (!focusLost) {
                A0C.A0J(explicit);
            }
        }
        if (A0E != null && !A0I) {
            A0E.A0K(explicit);
        }
        A0I = false;
        if (A0r.A0o()) {
            return;
        }
        if (A0A != null && getResources().getConfiguration().orientation == 1) {
            A0A.A0C();
        }
        A0G = A0r.getVideoStartReason();
        A0X = explicit;
        // Saving A0G and A0X lets A1k restart with the same reason, and only with force when this
        // call was explicit.
        A0r.A0j(false, 13);
        if (A0F != null) {
            A0F.A0f();
        }
    }

    @Override
    public final void A1k(boolean force) {
        // A restart needs a saved reason, a player not in cC.A06, no end card yet, and either a
        // non-explicit last A1j or force.
        if (A0r.getState() != cC.A06 && A0G != null && !A0U && (!A0X || force)) {
            A0r.A0f(A0G, 19);
        }
        if (A0F != null) {
            mi cards = A0F;
            String[] table = A15;
            String left = table[7];
            String right = table[4];
            if (left.charAt(23) != right.charAt(23)) {
                throw new RuntimeException();
            }
            String[] current = A15;
            current[1] = "ksVZHvRiBec8cLUbIuaC3NM20r1GghlP";
            current[6] = "QND574vlBBZQvebhheSj13LkPFfF73tW";
            cards.A0g();
        }
    }

    @Override
    public final boolean A1l() {
        return A0R && !A0L;
    }

    @Override
    public final boolean A1m() {
        return !super.A08.A1g().isEmpty();
    }

    @Override
    public final boolean A1n() {
        return A0F != null && A0F.A0t();
    }

    /**
     * False in phase 2 once A0J or A0Q is set; true while cards are unseen; false after A0U;
     * otherwise true when A1A holds or when A0W() and A0L().A05() are both true.
     */
    @Override
    public final boolean A1o() {
        int phase = A01;
        boolean result = false;
        if (phase == 2 && (A1B() || A0Q)) {
            return false;
        }
        if (A19()) {
            return true;
        }
        if (!A0U) {
            if (!A1A()) {
                if (!super.A08.A32().A0W()) {
                    return result;
                }
                fQ endCardInfo = super.A08.A32().A0L();
                String[] table = A15;
                String left = table[1];
                String right = table[6];
                if (left.charAt(8) != right.charAt(8)) {
                    throw new RuntimeException();
                }
                A15[3] = "UpVLo5Capre9Za0fF14PTnF";
                if (!endCardInfo.A05()) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public final boolean A1p() {
        return false;
    }

    @Override
    public final boolean A1q() {
        return A0H;
    }

    @Override
    public final boolean A1r(int requestCode, int resultCode, Intent data) {
        // Only the CustomTabLauncher.A09 request code, with a tab open, is handled here; it
        // returns true after A0X restores the layout.
        if (requestCode == CustomTabLauncher.A09 && A0Z) {
            A0X();
            return true;
        }
        return false;
    }

    public final boolean A1t() {
        return !A1B();
    }

    public fN getColors() {
        return A0i;
    }

    @Override
    public int getCurrentPlayCount() {
        return (int) A00;
    }

    @Override
    public tN getFullScreenAdStyle() {
        return new tN(true, tN.A06, super.A08.A31().A01(), El.A05(super.A08), super.A08.A31().A01().A08(true),
                super.A08.A32().A0I().A08());
    }

    /**
     * After A0U nothing changes; otherwise the player is re-oriented and A17 is called with
     * primaryPhase false, so it takes the A0m path or A0k.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (A0U) {
            return;
        }
        A0h(newConfig.orientation);
        A17(A0J, false);
        if (A0A != null) {
            u6 browserPeek = A0A;
            String[] table = A15;
            String left = table[7];
            String right = table[4];
            if (left.charAt(23) != right.charAt(23)) {
                throw new RuntimeException();
            }
            A15[3] = "pKwfqlwkpExEoH8bjwYWqInyraKJTkT";
            browserPeek.A0D(newConfig.orientation);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        // Focus gain restarts without force; focus loss sets A0I first so A1j leaves the child
        // views alone.
        super.onWindowFocusChanged(focused);
        if (focused) {
            A1k(false);
        } else {
            A0I = true;
            A1j(false);
        }
    }
}
