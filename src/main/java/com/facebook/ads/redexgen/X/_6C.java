/*
 * A full-screen video ad view: a player (A0X), a progress bar (A0g), a close or skip view (A0O)
 * and a bottom panel (A0S) with a CTA button (A0T). The constructor builds the views, registers
 * six listener objects on the player's event bus, sets the video source and schedules a state
 * check. Playback is paused through A1j, resumed through A1k and started through A1h. A1g swaps
 * the video for an end screen built in A0E and either runs a countdown or notifies A0U. A09
 * records that the end screen is showing, and later focus, configuration and resume handling
 * checks it. A1b removes everything the constructor and the end screen set up.
 */
package com.facebook.ads.redexgen.X;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.adview.PositionTimeoutTask;
import com.facebook.ads.redexgen.adview.SeekProgressListener;
import com.facebook.ads.redexgen.adview.StateCheckTask;
import com.facebook.ads.redexgen.adview.VideoTickHandler;

import java.util.Arrays;

public final class _6C extends Do {
    /**
     * Byte table read by A0C. It is filled by A0L, which the static block runs first so that later
     * string lookups find it set.
     */
    public static byte[] A0j;
    /**
     * Strings whose characters several methods check; a failed check throws RuntimeException, and
     * the same methods also overwrite some entries.
     */
    public static String[] A0k = {"zF", "YuhgBsbCJ4GENG72FYuTSQ3UxVCmrs0t", "RSfzcHToFNO8jc1tX2m0S0AZ0vbf9kKl", "p",
            "lGjhRdALEILVIUsiuWCm6MXJK2R8L6Co", "wXQvDYR5huLQKlTsBS5mG0rN7ygrQvR2", "AYgBJnzxyMi9rrwHO3oB8yOhTSWVLxNu",
            "3k2Jytm7iEKA6X2jmmGhgFSNDYaf4AHR"};
    public static final int A0p;
    public static final int A0n;
    public static final int A0u;
    public static final int A0v;
    public static final int A0r;
    public static final int A0s;
    public static final int A0q;
    public static final int A0t;
    public static final int A0o;
    public static final int A0m;
    public static final int A0l;
    public pi A02;
    public ub A03;
    public v3 A04;
    public vU A05;
    public hI A06;
    public e4 A07;
    public Ai A08;
    /**
     * Pause argument saved by A1j; A1k resumes after a pause made with true only when it is itself
     * called with true.
     */
    public boolean A0G;
    /**
     * Main-looper handler passed to the end-screen builders; A1b clears all of its pending
     * callbacks and messages.
     */
    public final Handler A0N;
    /**
     * Play count kept as a float and grown through A01; getCurrentPlayCount truncates it to an
     * int.
     */
    public float A00;
    /**
     * Set by A1g once the end screen replaces the video. After that A1o returns false, A1k no
     * longer resumes the video and configuration changes go to the end-screen view.
     */
    public boolean A09;
    /**
     * Reported by A1q. A1g sets it true when no delay is configured and false before posting the
     * delayed _1C task.
     */
    public boolean A0A;
    public boolean A0H;
    /**
     * Set just before a focus-loss pause so that A1j skips pausing the panel and end-screen views;
     * A1j clears it again.
     */
    public boolean A0B;
    /**
     * Guards A0W so that A0U.AHa runs at most once per view.
     */
    public boolean A0F;
    /**
     * Starts true and is cleared by the engagement paths; A1l reports it only while A0C is still
     * false.
     */
    public boolean A0E;
    /**
     * Set by the panel's info callback or by the first intercepted action in A1a.
     */
    public boolean A0C;
    /**
     * Set once A1i is called with true; the panel info callback reads it.
     */
    public boolean A0D;
    /**
     * These six listeners are registered together in the constructor and unregistered together in
     * A1b, in the same order.
     */
    public final BC A0d;
    public final BE A0c;
    public final BG A0b;
    public final BB A0e;
    public final BM A0Z;
    public final BK A0a;
    public final Hi A0P;
    public final nO A0Q;
    public final r2 A0R;
    /**
     * Video duration from the constructor; A1h compares the skip delay against it.
     */
    public final int A0M;
    /**
     * An Aq when the bundle's A2M is true, otherwise an Ar.
     */
    public final View A0O;
    /**
     * Progress view created with duration -1 unless A2M is true.
     */
    public final Am A0g;
    public final int A0K;
    public final boolean A0i;
    public final int A0J;
    public final int A0L;
    public final rz A0U;
    public final int A0I;
    public final boolean A0h;
    public final hR A0V;
    public fN A01;
    public final Be A0X;
    public final _5Z A0Y;
    public final to A0S;
    public final Ay A0f;
    public final El A0T;
    public final Bj A0W;

    static {
        A0L();
        // Sizes scaled by px.A02 and truncated to int; for example, if px.A02 is 2.0, A0p is 96
        // and A0u is 52.
        A0p = (int) (px.A02 * 48.0F);
        A0n = gx.A02(-1, 77);
        A0u = (int) (px.A02 * 26.0F);
        A0v = (int) (px.A02 * 12.0F);
        A0r = (int) (px.A02 * 12.0F);
        A0s = (int) (px.A02 * 44.0F);
        A0q = pv.A0y;
        A0t = (int) (px.A02 * 16.0F);
        A0o = gx.A02(A0n, 90);
        A0m = (int) (px.A02 * 4.0F);
        A0l = (int) (px.A03 * 32.0F);
    }

    /**
     * The order of steps matters. Child views are attached to the player (A0J) before the video
     * URI is set. The panel (A06) is built before the expand animation (A0M) that reads it. A0T
     * comes from that panel afterwards.
     */
    public _6C(Hi context, nG eventManager, LA adDataBundle, kz cacheManager, s3 viewListener, int baseIndex,
            r9 reporter, nO listener, r2 toolbar, int timerValue, int orientation, int completionMode,
            boolean showCountdown, int countdownDuration, boolean notifyOnCountdown, boolean baseFlag,
            boolean baseOption, rz adListener, int videoDuration, int baseValue) {
        super(context, viewListener, eventManager, adDataBundle, baseIndex, baseFlag, baseOption, reporter, baseValue);
        Looper mainLooper = Looper.getMainLooper();
        // Main-thread handler, so callbacks later passed to end-screen builders run on the UI
        // thread.
        A0N = new Handler(mainLooper);
        A00 = 0.0F;
        A09 = false;
        A0A = false;
        A0H = false;
        A0B = false;
        A0F = false;
        A0E = true;
        A0C = false;
        A0D = false;
        A0d = new _6I(this);
        A0c = new _6H(this);
        A0b = new _6G(this);
        A0e = new _6F(this);
        A0Z = new VideoTickHandler(this);
        A0a = new _6D(this);
        A0P = context;
        A0Q = listener;
        A0R = toolbar;
        A0M = videoDuration;
        // -1 is kept for the progress view unless A2M is true; then the progress view receives the
        // video duration and the close view is an Aq.
        int progressDuration = -1;
        if (super.A08.A2M()) {
            progressDuration = videoDuration;
            A0O = new Aq(A0P, listener);
        } else {
            A0O = new Ar(A0P, listener);
        }
        A0g = new Am(A0P, progressDuration);
        // A00 is still 0 here, so this is true whenever A0H() on the config is positive.
        if (A00 < adDataBundle.A32().A0H()) {
            A0g.setShouldClearAnimationWhenVideoCompleted(false);
        }
        A0K = countdownDuration;
        A0i = notifyOnCountdown;
        A0J = timerValue;
        A0L = orientation;
        A0U = adListener;
        A0I = completionMode;
        A0h = showCountdown;
        LA bundle = super.A08;
        A0V = new hR(A0P, eventManager, bundle);
        // Orientation 1 (portrait) takes colors from A01(), any other value from A00();
        // onConfigurationChanged repeats this choice.
        A01 = orientation == 1 ? super.A08.A31().A01() : super.A08.A31().A00();
        A0X = new Be(A0P);
        // Subscribes the listener objects built above to player events; A1b unregisters the same
        // six.
        A0X.getEventBus().A03(A0d, A0c, A0b, A0e, A0Z, A0a);
        A0Y = new _5Z(context, eventManager, A0X, adDataBundle.A37(), 0, 0, adDataBundle.A32().A0V(), null, null);
        A0J();
        A0X.setVideoURI(cacheManager.A0T(super.A08.A32().A0I().A09()));
        // Posts a StateCheckTask after the delay that mv.A0N returns.
        A0I();
        pr playerConfig = super.A0B.A02(adDataBundle);
        A0P.A0H().A00(playerConfig.A01);
        A0S = A06();
        // Only an Eh panel gets the Af animation; any other panel is hidden (GONE) at first.
        if (A0S instanceof Eh) {
            new Af(A0S, 400, 100, 0).A4b(true, false);
        } else {
            A0S.setVisibility(8);
        }
        boolean flag = adDataBundle.A32().A0V();
        A0f = new Ay(true, flag);
        // Needs A0S and A0f to exist, so it runs after both.
        A0M();
        A0T = A0S.getCTAButton();
        if (playerConfig.A00) {
            // When the player config allows it, tapping the video fires the CTA with a string from
            // A0C.
            A0X.setOnClickListener(view -> A0T.A0E(A0C(61, 5, 27)));
        }
        qc.A0H(1001, A0T);
        A0G();
        // The progress bar is added only in the non-A2M layout.
        if (!getAdDataBundle().A2M()) {
            A0F();
        }
        A0S.bringToFront();
        if (mv.A1z(A0P)) {
            A0P.A0B().AM7(A0X, super.A08.A37(), true);
        }
        // A0W is created only when mv.A20 allows it; A1b checks it for null before use.
        if (mv.A20(A0P)) {
            A0W = new Bj(A0P, eventManager, A0X, super.A08.A37(), adDataBundle.A32().A0V(), A0Y, null);
        } else {
            A0W = null;
        }
    }

    public static float A00(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A00;
    }

    /**
     * Adds f to the play count and returns the new total; for example, 0.5 plus 0.5 gives 1.0,
     * which getCurrentPlayCount reports as 1.
     */
    public static float A01(_6C fullScreenVideoAdView, float f) {
        return fullScreenVideoAdView.A00 += f;
    }

    public static int A02(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0K;
    }

    public static int A03(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0J;
    }

    public static Hi A04(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0P;
    }

    public static r2 A05(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0R;
    }

    /**
     * Builds the bottom panel and adds it at the bottom of this view, full width and wrap height
     * (rule 12 aligns to the parent bottom). The label is a constant from dy when A1c matches a
     * string from A0C; otherwise another A0C string is used.
     */
    private to A06() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.addRule(12);
        String label;
        if (super.A08.A1c().equals(A0C(47, 14, 65))) {
            label = dy.A04.A03();
        } else {
            label = A0C(0, 37, 58);
        }
        double rating = super.A08.A1F();
        boolean chainedLayout = getAdDataBundle().A2M();
        if (A0k[2].charAt(19) == 'M') {
            throw new RuntimeException();
        }
        A0k[2] = "UjX50goOnLgU03JCSIrIh8CV2epyWLz0";
        to adPanel;
        // In the A2M layout the panel comes from uX and is cast to Es for the chained-ad info;
        // otherwise an Eh is built with height A0p.
        if (chainedLayout) {
            adPanel = new uX((float) rating, label, A0P, getColors(), super.A08, super.A0D, A0T, Do.A0I, false,
                    super.A0A, super.A0F, super.A0C, A0g, A0Q, false).A03();
            ((Es) adPanel).setChainedAdInfo(super.A00);
        } else {
            adPanel = new Eh(A0P, null, A0p, super.A08.A32().A0J().A00() == fJ.A05, getColors(),
                    super.A08.A32().A0K().A07(), label, super.A0A, super.A0D, super.A0F, super.A0C, super.A08);
        }
        adPanel.getCTAButton().getCtaActionHelper().A0A(super.A08);
        qc.A0H(1008, adPanel);
        adPanel.A0l(A0L);
        addView(adPanel, layoutParams);
        adPanel.setInfo(super.A08.A32().A0J(), super.A08.A32().A0K(), super.A08.A37(), super.A08.A35().A01(), null,
                () -> {
                    // The info callback marks engagement. If A3G holds and A1i has already seen
                    // true, it clears A0E and tells A0U through AH3(true).
                    A0C = true;
                    if (getAdDataBundle().A3G() && A0D) {
                        A0E = false;
                        A0U.AH3(true);
                    }
                });
        return adPanel;
    }

    public static to A07(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0S;
    }

    public static El A08(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0T;
    }

    public static rz A09(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0U;
    }

    public static Be A0A(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0X;
    }

    public static Am A0B(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0g;
    }

    // Decodes a string stored in the A0j table.
    public static String A0C(int start, int byteCount, int key) {
        byte[] newBytes = Arrays.copyOfRange(A0j, start, start + byteCount);
        for (int i = 0; i < newBytes.length; i++) {
            newBytes[i] = (byte) (newBytes[i] - key - 44);
        }
        return new String(newBytes);
    }

    /**
     * Adds the hI end screen full size, but only after A0f(false) is called on it; a null A06 adds
     * nothing.
     */
    private void A0D() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        if (A06 != null) {
            A06.A0f(false);
            addView(A06.A0W(), layoutParams);
        }
    }

    /**
     * Picks one end screen in this order: render type A08 gives vU, render type A05 gives ub, and
     * A0L().A04() with a non-empty A03() gives hI. If neither A05() nor A04() holds, the hR
     * factory is used; anything else gives v3. This includes A04() being true with an empty A03().
     * Every branch except hR removes the panel, close view and CTA button first.
     */
    private void A0E() {
        o7 adRenderType = o7.A00(getAdDataBundle().A1a());
        if (adRenderType == o7.A08) {
            qc.A0e(A0S, A0O, A0T);
            A05 = new vU(A0P, getAdDataBundle(), A0Q, A0N, super.A0D, A0R);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            addView(A05.A0K(A0T), layoutParams);
            return;
        }
        if (adRenderType == o7.A05) {
            qc.A0e(A0S, A0O, A0T);
            A03 = new ub(A0P, getAdDataBundle(), A0Q, A0N, super.A0D);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
            addView(A03.A0D(A0T), layoutParams2);
            return;
        }
        if (getAdDataBundle().A32().A0L().A04()) {
            fE config = getAdDataBundle().A32();
            if (A0k[4].charAt(4) != 'R') {
                throw new RuntimeException();
            }
            A0k[5] = "IG6C4D4FNzKOlmveDSOZA8Sm7vA0oiYo";
            if (!config.A0L().A03().isEmpty()) {
                qc.A0e(A0S, A0O, A0T);
                A06 = new hI(A0P, getAdDataBundle(), super.A0D, A0T, A0N, A0Q);
                A0D();
                return;
            }
        }
        if (!getAdDataBundle().A32().A0L().A05() && !getAdDataBundle().A32().A0L().A04()) {
            hR layoutFactory = A0V;
            String[] keys = A0k;
            String first = keys[7];
            String second = keys[6];
            if (first.charAt(6) == second.charAt(6)) {
                throw new RuntimeException();
            }
            A0k[2] = "b3YZz6eZKLVTjLGY7Qv3itRrcKhjm6bQ";
            // The factory returns a state and a content view; A0U places the view according to
            // that state.
            Pair result = layoutFactory.A03(A0T);
            View contentView = (View) result.second;
            qc.A0H(1101, contentView);
            A0U((hS) result.first, contentView);
        } else {
            qc.A0e(A0S, A0O, A0T);
            A04 = new v3(A0P, super.A08, A0Q, A0N, super.A0D);
            A04.A0K(false);
            addView(A04.A0E(A0T));
        }
    }

    /**
     * Progress bar across the bottom, A0u high with A0v padding on each side.
     */
    private void A0F() {
        A0g.A0A(-1, A0n, false);
        A0g.setPadding(A0v, A0v, A0v, A0v);
        int height = A0u;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, height);
        layoutParams.addRule(12);
        addView(A0g, layoutParams);
    }

    /**
     * Rules 11 and 10 put the close view at the top right, A0s square with margins r2.A00 and A0q.
     * The A2M layout uses an A0l square aligned left (rule 9). The video is added first so the
     * close view draws over it.
     */
    private void A0G() {
        RelativeLayout.LayoutParams layoutParams2;
        if (!super.A08.A2M()) {
            A0O.setPadding(A0r, A0r, A0r, A0r);
            int width = A0s;
            int height = A0s;
            layoutParams2 = new RelativeLayout.LayoutParams(width, height);
            layoutParams2.setMargins(0, r2.A00, A0q, 0);
            layoutParams2.addRule(11);
            layoutParams2.addRule(10);
        } else {
            int width = A0l;
            int height = A0l;
            layoutParams2 = new RelativeLayout.LayoutParams(width, height);
            layoutParams2.setMargins(pv.A0e, pv.A0u, pv.A0e, pv.A0c);
            layoutParams2.addRule(9);
        }
        RelativeLayout.LayoutParams videoLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        addView(A0X, videoLayoutParams);
        addView(A0O, layoutParams2);
    }

    private void A0H() {
        // Starts playback with reason e4.A03 and code 28.
        A0X.A0f(e4.A03, 28);
    }

    private void A0I() {
        postDelayed(new StateCheckTask(this), mv.A0N(A0P));
    }

    private void A0J() {
        // Attaches the progress bar, the close view when it is an e3, an image view when the media
        // has an A08() image and finally a _55 view to the player.
        A0X.A0g(A0g);
        if (A0O instanceof e3) {
            A0X.A0g((e3) A0O);
        }
        if (!TextUtils.isEmpty(super.A08.A32().A0I().A08())) {
            Hi adContext = A0P;
            _5B adImageView = new _5B(adContext);
            A0X.A0g(adImageView);
            adImageView.setImage(super.A08.A32().A0I().A08());
        }
        Be videoPlayerView = A0X;
        Hi adContext = A0P;
        videoPlayerView.A0g(new _55(adContext));
    }

    private void A0K() {
        // Shows the end screen when A1o allows it, otherwise reports to A0U through AE6.
        if (A1o()) {
            A1g();
        } else {
            A0U.AE6();
        }
    }

    public static void A0L() {
        A0j = new byte[]{-55, -43, -45, -108, -52, -57, -55, -53, -56, -43, -43, -47, -108, -57, -54, -39, -108, -49,
                -44, -38, -53, -40, -39, -38, -49, -38, -49, -57, -46, -108, -55, -46, -49, -55, -47, -53, -54, 15, 24,
                27, 12, 14, 13, 8, 23, 29, 13, -33, -46, -28, -50, -33, -47, -46, -47, -52, -29, -42, -47, -46, -36,
                -67, -80, -85, -84, -74};
    }

    /**
     * Runs only if the panel has an expandable layout. It queues a 300 ms CTA color change, a 300
     * ms CTA background change from qc.A08 to qc.A05 drawables and a 150 ms Ah animation on the
     * layout, binds the queue to the player and passes 2300 to A0K.
     */
    private final void A0M() {
        View expandableLayout = A0S.getExpandableLayout();
        if (expandableLayout != null) {
            if (A08 != null) {
                A0f.A0L(A08);
            }
            fN colorsMedia = super.A08.A31().A01();
            Ay controller = A0f;
            El ctaButton = A0S.getCTAButton();
            int color = colorsMedia.A0A(true);
            controller.A0L(new Ag(ctaButton, 300, -1, color));
            Drawable startDrawable = qc.A08(A0n, A0o, A0m);
            Drawable endDrawable = qc.A05(colorsMedia.A09(true), A0m);
            Ay queue = A0f;
            El ctaButton2 = A0S.getCTAButton();
            queue.A0L(new Aj(ctaButton2, 300, startDrawable, endDrawable));
            A0f.A0L(new Ah(expandableLayout, 150, false));
            A0f.ABd(A0X);
            A0f.A0K(2300);
        }
    }

    /**
     * Only the A2M layout reacts: orientation goes to A0P.A0F() and to the player, and then the
     * panel is repositioned.
     */
    private void A0N(int orientation) {
        if (!getAdDataBundle().A2M()) {
            return;
        }
        A0P.A0F().AM3(orientation);
        A0X.A0a(orientation);
        A0O(orientation, A0X, (RelativeLayout) A0X.getVideoView());
    }

    /**
     * Acts only on Es panels. A _6q or _6p panel is detached and re-added: in landscape (2) inside
     * viewGroup, to the right of relativeLayout (rule 1); otherwise in this view. Every Es panel
     * then receives the orientation.
     */
    private final void A0O(int orientation, ViewGroup viewGroup, RelativeLayout relativeLayout) {
        if (A0S instanceof Es) {
            l1: {
                if (A0S instanceof _6q || A0S instanceof _6p) {
                    qc.A0K(A0S);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    if (getResources().getConfiguration().orientation == 2) {
                        layoutParams.addRule(1, relativeLayout.getId());
                        A0S.setLayoutParams(layoutParams);
                        viewGroup.addView(A0S);
                    } else {
                        to adPanel = A0S;
                        if (A0k[5].charAt(17) != 'S') {
                            break l1;
                        }
                        A0k[1] = "FRMsyzuLc3gZfdMKASlNmMY9tlCkF6nx";
                        addView(adPanel, layoutParams);
                    }
                }
                to adPanel = A0S;
                if (A0k[4].charAt(4) == 'R') {
                    String[] keys = A0k;
                    keys[7] = "PKo2vwQTJwyDgvIModIJuZ40o1531gqX";
                    keys[6] = "2NjiF537ycZcGbLh0nonhJtG51ansIa1";
                    adPanel.A0l(orientation);
                    ((Es) A0S).A0y(viewGroup, relativeLayout, orientation);
                    return;
                }
            }
            throw new RuntimeException();
        }
    }

    public static void A0P(_6C fullScreenVideoAdView) {
        fullScreenVideoAdView.A0H();
    }

    public static void A0Q(_6C fullScreenVideoAdView) {
        fullScreenVideoAdView.A0K();
    }

    public static void A0R(_6C fullScreenVideoAdView, int orientation) {
        fullScreenVideoAdView.A0N(orientation);
    }

    public static void A0S(_6C fullScreenVideoAdView, _5V adTimeoutEvent) {
        fullScreenVideoAdView.A0V(adTimeoutEvent);
    }

    public static void A0T(_6C fullScreenVideoAdView, String str) {
        fullScreenVideoAdView.A0W(str);
    }

    /**
     * The video is always hidden. State A04 shows the panel and puts the content above it (rule 2)
     * with top margin r2.A00. State A03 removes the panel and insets the content by A0t on all
     * sides. Any other state adds no content.
     */
    private void A0U(hS playbackState, View contentView) {
        A0X.A0i(false);
        A0X.setVisibility(8);
        switch (playbackState) {
            case A04:
                {
                    A0S.setVisibility(0);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    layoutParams.setMargins(0, r2.A00, 0, 0);
                    layoutParams.addRule(2, A0S.getId());
                    addView(contentView, layoutParams);
                    break;
                }
            case A03:
                {
                    qc.A0e(A0S);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    layoutParams.setMargins(A0t, A0t, A0t, A0t);
                    addView(contentView, layoutParams);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Only when the player is in state cC.A02 and mv.A1e is on, a PositionTimeoutTask is posted
     * for 5 seconds later.
     */
    private void A0V(_5V adTimeoutEvent) {
        if (A0X.getState() != cC.A02) {
            return;
        }
        if (mv.A1e(A0P)) {
            postDelayed(new PositionTimeoutTask(this, adTimeoutEvent), 5000L);
        }
    }

    private void A0W(String str) {
        if (!A0F) {
            A0F = true;
            A0U.AHa(str);
        }
    }

    public static boolean A0X(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0H;
    }

    public static boolean A0Y(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0C;
    }

    public static boolean A0Z(_6C fullScreenVideoAdView) {
        return fullScreenVideoAdView.A0i;
    }

    /**
     * These setters return the value they store.
     */
    public static boolean A0a(_6C fullScreenVideoAdView, boolean z) {
        fullScreenVideoAdView.A0H = z;
        return z;
    }

    public static boolean A0b(_6C fullScreenVideoAdView, boolean z) {
        fullScreenVideoAdView.A0E = z;
        return z;
    }

    public static boolean A0c(_6C fullScreenVideoAdView, boolean z) {
        fullScreenVideoAdView.A0A = z;
        return z;
    }

    @Override
    public final ec A1a(String s) {
        if (getAdDataBundle().A3G() && getCurrentPlayCount() < getAdDataBundle().A30()) {
            boolean completed = A0C;
            String[] keys = A0k;
            String first = keys[0];
            String second = keys[3];
            if (first.length() == second.length()) {
                throw new RuntimeException();
            }
            String[] keys2 = A0k;
            keys2[0] = "rD";
            keys2[3] = "0";
            if (!completed) {
                A0C = true;
                A0E = false;
                ec actionResult = A0T.A0E(A0C(37, 10, 125));
                if (A1o()) {
                    A1g();
                } else {
                    A0U.AH3(true);
                }
                return actionResult;
            }
        }
        return A0T.A0E(s);
    }

    @Override
    public final void A1b() {
        super.A1b();
        A0S.A0j();
        if (A02 != null) {
            A02.A06();
        }
        A0N.removeCallbacksAndMessages(null);
        if (A05 != null) {
            A05.A0L();
        }
        if (A03 != null) {
            A03.A0E();
        }
        if (A06 != null) {
            A06.A0Y();
        }
        v3 adLayoutBuilder = A04;
        String[] keys = A0k;
        String str = keys[0];
        String str2 = keys[3];
        l1: {
            if (str.length() != str2.length()) {
                A0k[2] = "4e1dr9g4n9kT22ZIdoKy0n8REVoGbgbF";
                if (adLayoutBuilder != null) {
                    v3 builder = A04;
                    if (A0k[1].charAt(26) == '5') {
                        break l1;
                    }
                    A0k[2] = "sDtqF7ractOdV57EDY7GyqTfjJ1PXsQF";
                    builder.A0H();
                }
                if (mv.A1z(A0P)) {
                    A0P.A0B().ALo(A0X);
                }
                if (A0W != null) {
                    A0W.A07();
                }
                if (A0X != null) {
                    A0X.getEventBus().A04(A0d, A0c, A0b, A0e, A0Z, A0a);
                    qc.A0I(A0X);
                    A0X.A0X();
                }
                A0Y.A0p();
                qc.A0e(A0X, A0g, A0O);
                super.A0F.A0V();
                return;
            }
        }
        throw new RuntimeException();
    }

    @Override
    public final void A1g() {
        A0P.A0F().A5W();
        A09 = true;
        qc.A0X(this);
        qc.A0I(A0X);
        View[] views = new View[3];
        views[0] = A0X;
        views[1] = A0g;
        View closeButton = A0O;
        int defaultMode = 2;
        views[2] = closeButton;
        qc.A0e(views);
        A0E();
        // Completion mode 0 with the countdown flag runs a pi from A0K in 100 ms ticks, with the
        // toolbar in mode 8 when A3N holds, otherwise mode 2.
        if (A0I == 0 && A0h) {
            if (A0i) {
                A0U.ALw();
            }
            if (A0R != null) {
                A0R.setToolbarActionMode(getAdDataBundle().A3N() ? 8 : defaultMode);
            }
            int duration = A0K;
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            SeekProgressListener callback = new SeekProgressListener(this);
            A02 = new pi(duration, 100.0F, 100L, handler, callback);
            A02.A07();
        } else {
            // Without a countdown, A0U hears AH3(true) at once. If a toolbar exists and
            // A0L().A00() is positive, _1C runs after that many ms; otherwise A0A becomes true
            // immediately.
            A0U.AH3(true);
            if (A0R != null && getAdDataBundle().A32().A0L().A00() > 0L) {
                A0A = false;
                if (getAdDataBundle().A3N()) {
                    A0R.setToolbarActionMode(8);
                } else {
                    A0R.setToolbarActionMode(2);
                }
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new _1C(this), getAdDataBundle().A32().A0L().A00());
            } else {
                A0A = true;
            }
        }
    }

    @Override
    public final void A1h() {
        // Muted when A0A() on the media is true, else full volume; then playback starts with code
        // 20.
        A0X.setVolume(super.A08.A32().A0I().A0A() ? 0.0F : 1.0F);
        A0X.A0f(e4.A03, 20);
        // Skip handling runs unless A3G holds and A0C is false. A delay of 0, or one not below
        // A0M, sets mode 8 at once. A delay between them starts a DZ timer; for example, 5000
        // against 30000 waits 5 s. A negative delay does nothing, and the spinner is not hidden.
        if (!getAdDataBundle().A3G() || A0C) {
            int skipDelay = super.A08.A32().A0I().A02();
            if (skipDelay >= 0) {
                A0R.setProgressSpinnerInvisible(true);
            }
            if (skipDelay != 0 && skipDelay < A0M) {
                if (skipDelay > 0) {
                    DZ callback = new DZ(this);
                    new pi(skipDelay, callback).A07();
                }
            } else {
                A0R.setToolbarActionMode(8);
            }
        }
    }

    @Override
    public final void A1i(boolean z) {
        if (z) {
            A0D = true;
        }
        if (z && getAdDataBundle().A3G() && getCurrentPlayCount() < getAdDataBundle().A30()) {
            boolean completed = A0C;
            if (A0k[5].charAt(17) != 'S') {
                throw new RuntimeException();
            }
            String[] keys = A0k;
            keys[7] = "HQMNmsEpSladYJ4PQutWG71JU8T5RrCM";
            keys[6] = "fScVEufYqboG567jNGnQCk8yQ2DxEz8s";
            if (!completed) {
                A0R.setToolbarActionMode(8);
                return;
            }
        }
        if (z && getAdDataBundle().A3G() && A0C) {
            A0E = false;
        }
    }

    @Override
    public final void A1j(boolean z) {
        l1: {
            if (!A0B) {
                to adPanel = A0S;
                if (A0k[2].charAt(19) == 'M') {
                    break l1;
                }
                String[] keys = A0k;
                keys[0] = "34";
                keys[3] = "e";
                adPanel.A0m(z);
            }
            if (A05 != null && !A0B) {
                vU carouselView = A05;
                if (A0k[1].charAt(26) == '5') {
                    break l1;
                }
                A0k[1] = "4wNyCTM8ZErgqvJ584yFMDN96NuiIKcr";
                carouselView.A0N(z);
            }
            if (A03 != null && !A0B) {
                A03.A0G(z);
            }
            if (A06 != null && !A0B) {
                A06.A0e(z);
            }
            v3 adLayoutBuilder = A04;
            l2: {
                if (A0k[2].charAt(19) != 'M') {
                    A0k[4] = "tUEuR5Hu5W0wqcl6w1396euuBpvmuQY6";
                    if (adLayoutBuilder == null) {
                        break l2;
                    }
                } else {
                    String[] keys = A0k;
                    keys[0] = "OQ";
                    keys[3] = "X";
                    if (adLayoutBuilder == null) {
                        break l2;
                    }
                }
                if (!A0B) {
                    A04.A0J(z);
                }
            }
            A0B = false;
            if (A0k[4].charAt(4) != 'R') {
                throw new RuntimeException();
            }
            A0k[4] = "tYy8RE9rHMYlmDryM9ERZuucPYH6oSxt";
            if (A02 != null) {
                A02.A06();
            }
            if (A0X.A0o()) {
                return;
            }
            A07 = A0X.getVideoStartReason();
            A0G = z;
            A0X.A0j(false, 13);
            return;
        }
        throw new RuntimeException();
    }

    @Override
    public final void A1k(boolean z) {
        if (A02 != null && !A02.A05()) {
            pi countdownTimer = A02;
            if (A0k[5].charAt(17) != 'S') {
                throw new RuntimeException();
            }
            String[] keys = A0k;
            keys[7] = "pObqmm4LdTsqTcUgL7kozPbufRCkwYZC";
            keys[6] = "5szeP9lNqMFVM0rzjOQcuK8NUDwg7u3G";
            countdownTimer.A07();
        }
        if (!A09 && A0X.getState() != cC.A06 && A07 != null && (!A0G || z)) {
            A0X.A0f(A07, 19);
        }
    }

    @Override
    public final boolean A1l() {
        // True until engagement: A0E still set and A0C not yet set.
        return A0E && !A0C;
    }

    @Override
    public final boolean A1o() {
        // Completion mode 2, a false A0W() or an end screen already shown each prevent it.
        return A0I != 2 && super.A08.A32().A0W() && !A09;
    }

    @Override
    public final boolean A1p() {
        return A09;
    }

    @Override
    public final boolean A1q() {
        return A0A;
    }

    public fN getColors() {
        return A01;
    }

    @Override
    public int getCurrentPlayCount() {
        // Truncates the float count; 1.75 gives 1.
        return (int) A00;
    }

    @Override
    public tN getFullScreenAdStyle() {
        return new tN(true, tN.A06, super.A08.A31().A01(), El.A05(super.A08), super.A08.A31().A01().A08(true),
                super.A08.A32().A0I().A08());
    }

    @Override
    public qT getTouchDataRecorder() {
        return super.A0C;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!A09) {
            if (getAdDataBundle().A2M()) {
                A0N(configuration.orientation);
            } else {
                fN colors;
                if (configuration.orientation == 1) {
                    fA pageProvider = super.A08.A31();
                    if (A0k[4].charAt(4) != 'R') {
                        throw new RuntimeException();
                    }
                    A0k[1] = "uYIsd2DhsQ91Wp0xmXJ9348eeMLtSRMf";
                    colors = pageProvider.A01();
                } else {
                    colors = super.A08.A31().A00();
                }
                A01 = colors;
                A0T.setViewShowsOverMedia(true);
                A0T.setUpButtonColors(A01);
                A0S.A0l(configuration.orientation);
            }
        } else {
            if (A05 != null) {
                A05.A0M(configuration.orientation);
                return;
            }
            if (A03 != null) {
                A03.A0F(configuration.orientation);
                return;
            }
            if (A06 != null) {
                A06.A0a(configuration.orientation);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getAdDataBundle().A2M()) {
            return;
        }
        View expandableLayout = A0S.getExpandableLayout();
        // Only on the first changed layout with no Ai yet. It queues a 300 ms animation from the
        // layout's current height to 0, then calls A0J on the queue.
        if (expandableLayout != null && changed && A08 == null) {
            int height = expandableLayout.getHeight();
            A08 = new Ai(expandableLayout, 300, height, 0);
            A0f.A0L(A08);
            A0f.A0J();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Gaining focus resumes with false. Losing it sets A0B so that A1j pauses the player but
        // not the panel or end-screen views.
        if (hasWindowFocus) {
            A1k(false);
        } else {
            A0B = true;
            A1j(false);
        }
    }
}
