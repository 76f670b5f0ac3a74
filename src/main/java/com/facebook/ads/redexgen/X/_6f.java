/*
 * Builds and drives a full-screen video ad view on top of Ef. The constructor stacks a centered
 * player (A0K), an optional bottom timer bar (A0L), the details view and optionally a full-size
 * overlay (A07), then wires click handling on the player. Playback callbacks from the base class
 * (A1X, A1Y, A1Z, A1a, A1b) update these children. When A0B runs, from A1Y or from a flag in A1X,
 * it sets the base flag super.A09, clears the playing UI and hands off to A0F, which picks one end
 * view from the ad type and the end-card config. Orientation, focus and teardown calls are then
 * forwarded to whichever end view exists.
 */
package com.facebook.ads.redexgen.X;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Arrays;

public final class _6f extends Ef {

    // Encoded string data, filled by A0D() and read through A04()
    public static byte[] A0M;

    // Read by the consistency checks below; an unexpected shape makes them throw
    public static String[] A0N = {
        "QUFYIN7o4MSHfMbcaqgxGqdg8oING",
        "Qixa92rp7KQSHPhBId3L5m9SXc6gxNRP",
        "TUKhftCqFUFv9xNbjbPA3CLhBIkdW",
        "aNiMBj1VMT3xct4Co4hWzqTsg",
        "QYSCqyZ4CS",
        "VjIbmM2G6pRRrYhuKIf6SOzC6eQUF7eo",
        "KFJXOgKoK7JNlCBWMf",
        "dachHr6cLZKwbIDqTeRsc0FgbmZCJ"
    };

    public static final int A0R;
    public static final int A0Z;
    public static final int A0O;
    public static final int A0P;
    public static final int A0U;
    public static final int A0V;
    public static final int A0S;
    public static final int A0Y;
    public static final int A0W;
    public static final int A0Q;
    public static final int A0X;
    public static final int A0T;
    public static final int A0a;

    /**
     * Filled in A0B from the pair returned by A0A.A03; A0G places it and does nothing while it is
     * still null.
     */
    public View A00;
    public ImageView A02;
    public pi A04;
    public ub A06;
    public v3 A08;
    public vU A09;
    public hI A0B;
    public Af A0C;
    /**
     * Handler on the main looper, shared with the end views built in A06 and A0F; A1Q removes all
     * of its pending callbacks.
     */
    public final Handler A0F;
    /**
     * Set through A0H; while it is true, A1i skips the at-end path that calls A0I.A07.
     */
    public boolean A0E;
    /**
     * Set in A0B once a countdown timer starts, or through A0I; while true, getCloseButtonStyle
     * returns 8 or 2.
     */
    public boolean A0D;
    public Hi A03;
    public r2 A05;
    public final ur A0J;
    public View A01;
    public final r9 A0G;
    public final Be A0K;
    /**
     * Null when A05() is true or the render context supplies no timer view; A01 picks its uN
     * constructor based on this.
     */
    public final Am A0L;
    public hR A0A;
    public final uM A0H;
    public final uN A0I;
    /**
     * Optional overlay, set only when A05().A2a() holds; while it is visible, A1Z and
     * onConfigurationChanged return early, and A1u removes it and sets it back to null.
     */
    public un A07;

    static {
        // The byte table must be filled before anything calls A04.
        A0D();

        A0R = pv.A0e;
        A0Z = pv.A0c;
        // Each px.A02-based size scales a base value and truncates to int: with px.A02 at 2.5, the
        // factor 13 in A0V gives 32 and the factor 12 in A0W and A0a gives 30.
        A0O = (int) (px.A02 * 8.0F);
        A0P = (int) (px.A02 * 10.0F);
        A0U = (int) (px.A02 * 20.0F);
        A0V = (int) (px.A02 * 13.0F);
        A0S = (int) (px.A02 * 48.0F);
        A0Y = (int) (px.A02 * 14.0F);
        A0W = (int) (px.A02 * 12.0F);
        A0Q = pv.A0y;
        A0X = gx.A02(-1, 77);
        A0T = (int) (px.A02 * 16.0F);
        A0a = (int) (px.A02 * 12.0F);
    }

    /**
     * Takes the shared parts from the render context first, because later steps such as
     * setupToolbarAnimation and A02 read A03 and A05.
     */
    public _6f(ur renderContext) {
        super(renderContext, false);
        this.A0F = new Handler(Looper.getMainLooper());
        this.A0E = false;
        this.A0D = false;
        this.A03 = renderContext.A06();
        this.A05 = renderContext.A0B();
        this.A0J = renderContext;

        // A zero-sized view centered in the layout; A07 and A0F later pass it to qc.A0e together
        // with the icon, CTA and details views.
        this.A01 = new View(this.A03);
        qc.A0L(this.A01);
        RelativeLayout.LayoutParams spacerParams =
            new RelativeLayout.LayoutParams(0, 0);
        spacerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(this.A01, spacerParams);

        this.setupToolbarAnimation();
        this.A0G = renderContext.A0C();
        uW.A00(
            renderContext.A06(),
            this,
            this.getAdInfo().A0I().A08()
        );

        // The player must exist before A1l is called below, which hands A0K to the animation
        // plugin, and before A01 builds A0I around it.
        this.A0K = this.A02(renderContext);
        qc.A0L(this.A0K);

        // Raised above the player so it draws on top of it.
        this.getAdDetailsView().bringToFront();

        // A0L has to be settled before A01 runs, because A01 chooses between two uN constructors
        // depending on whether it is null.
        if (!this.A05()) {
            this.A0L = this.A03(renderContext);
        } else {
            this.A0L = null;
        }

        // When A2m holds, the timer and details views are hidden and A09 builds a bottom bar with
        // title, rating and CTA instead.
        if (this.getAdDataBundle().A2m()) {
            if (this.A0L != null) {
                this.A0L.setVisibility(View.GONE);
            }
            this.getAdDetailsView().setVisibility(View.GONE);
            this.A09();
        }

        this.A1l();

        this.A0A = new hR(
            this.A03,
            renderContext.A07(),
            this.getAdDataBundle()
        );
        // A0H is created before A0I because A01 passes it into the uN constructor.
        this.A0H = new Ec(this);
        this.A0I = this.A01(renderContext);

        // super.A08 decides from the ad data whether the player itself reacts to clicks; its A01
        // value is passed to the context's A0H() before the listener is chosen.
        pr clickResult = super.A08.A02(
            this.getAdDataBundle()
        );
        this.A03.A0H().A00(clickResult.A01);

        // Either a direct click listener goes on the player surface, or, when mv.A1L allows,
        // tl.A00 attaches one using the value from mv.A1M; otherwise no listener is added here.
        if (clickResult.A00) {
            this.A0K.getVideoImplView().setOnClickListener(
                new uu(this)
            );
        } else if (mv.A1L(this.getAdContextWrapper())) {
            tl.A00(
                this.A0K.getVideoImplView(),
                mv.A1M(this.getAdContextWrapper()),
                new uv(this)
            );
        }

        // The overlay covers the whole view and hides the details view; A2d selects ER, otherwise
        // ES.
        if (renderContext.A05().A2a()) {
            if (this.A0J.A05().A2d()) {
                this.A07 = new ER(renderContext);
            } else {
                this.A07 = new ES(renderContext);
            }
            this.addView(
                this.A07,
                new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            );
            this.getAdDetailsView().setVisibility(View.GONE);
        }
    }

    /**
     * Static accessor that lets code outside the class reach A05.
     */
    public static r2 A00(_6f view) {
        return view.A05;
    }

    /**
     * Two uN constructor shapes: with a timer view it is passed between the player and the details
     * view; without one the details view moves after A0G and A0H.
     */
    private uN A01(ur renderContext) {
        return this.A0L != null
            ? new uN(
                renderContext,
                this.getAdDataBundle(),
                this.A0K,
                this.A0L,
                this.getAdDetailsView(),
                this.A0G,
                this.A0H
            )
            : new uN(
                renderContext,
                this.getAdDataBundle(),
                this.A0K,
                this.A0G,
                this.A0H,
                this.getAdDetailsView()
            );
    }

    /**
     * Reuses the player offered by the render context and creates a new Be only when it returns
     * null; either way it is added full size and centered.
     */
    private Be A02(ur renderContext) {
        Be playerView = (Be) renderContext.A02();
        if (playerView == null) {
            playerView = new Be(this.A03);
        }

        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            );

        // In A2m mode A0a is added to the existing bottom padding, leaving room under the video
        // for the bottom bar that A09 adds in that mode.
        if (this.getAdDataBundle().A2m()) {
            playerView.getVideoView().setPadding(
                playerView.getVideoView().getPaddingLeft(),
                playerView.getVideoView().getPaddingTop(),
                playerView.getVideoView().getPaddingRight(),
                playerView.getVideoView().getPaddingBottom() + A0a
            );
        }

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(playerView, layoutParams);

        // Top offset from A1j for the toolbar, used to push the icon below it.
        int toolbarOffset = this.A1j(renderContext.A0B());

        // The icon comes from the render context; when it returns null no icon is placed.
        this.A02 = (ImageView) renderContext.A03();
        if (this.A02 != null) {
            RelativeLayout.LayoutParams iconParams;
            // Without A05() the icon sits top right, padded by Ef.A0K and pushed down by
            // toolbarOffset; with it, the icon sits top left at size un.A0B with pv margins.
            if (!this.A05()) {
                this.A02.setPadding(
                    Ef.A0K,
                    Ef.A0K,
                    Ef.A0K,
                    Ef.A0K
                );
                iconParams = new RelativeLayout.LayoutParams(
                    Ef.A0L,
                    Ef.A0L
                );
                iconParams.setMargins(0, toolbarOffset, Ef.A0J, 0);
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                iconParams = new RelativeLayout.LayoutParams(
                    un.A0B,
                    un.A0B
                );
                iconParams.setMargins(
                    pv.A0e,
                    pv.A0u,
                    pv.A0e,
                    pv.A0c
                );
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

            iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            ImageView iconView = this.A02;
            String[] checks = A0N;
            // Throws when entries 7 and 4 have equal length; otherwise the icon is added inside
            // the player rather than to this view.
            if (checks[7].length() == checks[4].length()) {
                throw new RuntimeException();
            }
            A0N[3] = "RUV05LvgTVtcmprhEttuSCpIx";
            playerView.addView(iconView, iconParams);
        }

        return playerView;
    }

    /**
     * Returns null and adds nothing when the render context has no timer view; otherwise it is
     * sized, padded by Ef.A0O and docked to the bottom edge.
     */
    private Am A03(ur renderContext) {
        Am timerView = renderContext.A0E();
        if (timerView == null) {
            return null;
        }

        timerView.A0A(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            Ef.A0D,
            false
        );
        timerView.setPadding(
            Ef.A0O,
            Ef.A0O,
            Ef.A0O,
            Ef.A0O
        );

        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                Ef.A0N
            );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.addView(timerView, layoutParams);

        return timerView;
    }

    // Decodes a slice of A0M: each byte is reduced by the key and by 13
    public static String A04(int offset, int length, int key) {
        // Arrays.copyOfRange throws when offset is beyond the table, and pads with zeros when
        // offset + length runs past it; the subtraction wraps in byte arithmetic, and new String
        // uses the platform default charset.
        byte[] bytes = Arrays.copyOfRange(A0M, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] - key - 13);
        }
        return new String(bytes);
    }

    /**
     * Adds the side card's view full size; does nothing when A0B has not been built.
     */
    private void addSideCardView() {
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            );
        if (this.A0B != null) {
            this.addView(
                this.A0B.A0W(),
                layoutParams
            );
        }
    }

    /**
     * Builds the v3 end view with the shared handler and adds the view it returns for the CTA
     * button, without explicit layout params.
     */
    private void A06() {
        this.A08 = new v3(
            this.A0J.A06(),
            this.getAdDataBundle(),
            this.A0J.A08(),
            this.A0F,
            this.A0J.A0C()
        );
        this.addView(this.A08.A0E(this.getCtaButton()));
    }

    /**
     * Passes the playing-state views and the toolbar to qc.A0e, then removes the first _51 plugin
     * found on the player; the break stops after one.
     */
    private void A07() {
        qc.A0e(
            this.A02,
            this.getCtaButton(),
            this.getAdDetailsView(),
            this.A01,
            this.A0I,
            this.A0J.A0B()
        );
        for (e3 plugin : this.A0K.getPlugins()) {
            if (plugin instanceof _51) {
                this.A0K.A0h(plugin);
                break;
            }
        }
    }

    /**
     * Calls A0H on the animation plugin before detaching it from the player; both A1Q and A1s go
     * through this.
     */
    private void A08() {
        if (this.getAnimationPlugin() != null) {
            this.getAnimationPlugin().A0H();
            this.A0K.A0h(this.getAnimationPlugin());
        }
    }

    /**
     * Used only in A2m mode: the wrapper is docked to the bottom with A0R/A0Z margins, the title
     * block fills the width left of the CTA, and the wrapper is brought to front so it sits over
     * the player.
     */
    private void A09() {
        RelativeLayout titleLayout = new RelativeLayout(this.getContext());
        this.A0E(titleLayout);
        RelativeLayout.LayoutParams titleParams =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            );
        titleParams.setMargins(0, 0, A0R, 0);

        RelativeLayout wrapper = new RelativeLayout(this.getContext());
        RelativeLayout.LayoutParams wrapperParams =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            );
        wrapperParams.setMargins(
            A0R,
            A0Z,
            A0R,
            A0Z
        );
        wrapperParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        wrapper.addView(titleLayout, titleParams);

        El ctaButton = this.getCtaButton();
        ctaButton.setTextSize(14.0F);
        ctaButton.setIncludeFontPadding(false);
        ctaButton.setTextColor(-1);
        // The title rule uses the CTA id, so LEFT_OF resolves once both are children of the same
        // wrapper.
        titleParams.addRule(RelativeLayout.LEFT_OF, ctaButton.getId());

        RelativeLayout.LayoutParams ctaParams;
        // Without A2e the CTA is a flat colored block stretched to the title's top and bottom;
        // with A2e it gets a background from qc.A06 using A0O, wider padding and no state
        // animator.
        if (!this.getAdDataBundle().A2e()) {
            ctaButton.setPadding(
                A0P,
                A0P,
                A0P,
                A0P
            );
            ctaParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            ctaParams.addRule(RelativeLayout.ALIGN_TOP, titleLayout.getId());
            ctaParams.addRule(RelativeLayout.ALIGN_BOTTOM, titleLayout.getId());
            ctaButton.setBackgroundColor(-12549889);
        } else {
            ctaParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            qc.A0W(
                ctaButton,
                qc.A06(-16738826, A0O)
            );
            ctaButton.setPadding(
                A0U,
                A0V,
                A0U,
                A0V
            );
            ctaButton.setStateListAnimator(null);
            qc.A0a(ctaButton);
        }

        ctaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // addView throws when a child already has a parent, so a CTA that still has one is first
        // passed to qc.A0e.
        if (ctaButton.getParent() != null) {
            qc.A0e(ctaButton);
        }
        wrapper.addView(ctaButton, ctaParams);
        this.addView(wrapper, wrapperParams);
        wrapper.bringToFront();
    }

    /**
     * Returns when no toolbar exists; with A2D false the Af animation gets 400 and moves between
     * minus the toolbar height and 0.
     */
    private void setupToolbarAnimation() {
        if (this.A05 == null) {
            return;
        }

        fD adData = this.getAdDataBundle();
        // Throws unless entry 6 has length 18.
        if (A0N[6].length() != 18) {
            throw new RuntimeException();
        }
        String[] checks = A0N;
        checks[2] = "8PENcoURn8tYxYDZWdxrE0xj5q4aF";
        checks[0] = "NpgYsaWM2tMmK1ULlf2RY7UcVYKwt";
        if (!adData.A2D()) {
            this.A0C = new Af(
                this.A05,
                400,
                -this.A05.getToolbarHeight(),
                0
            );
        }
    }

    /**
     * Logs nN.A1D first, then stops unless getAdInfo().A0W() holds; only past that point is
     * super.A09 set, which getCloseButtonStyle, A1i and onConfigurationChanged read.
     */
    private void A0B() {
        new nO(
            this.getAdDataBundle().A37(),
            this.getAdEventManager()
        ).A04(nN.A1D, null);

        if (!this.getAdInfo().A0W()) {
            return;
        }

        super.A09.set(true);
        qc.A0X(this);
        qc.A0e(
            this.A0L,
            this.A0I,
            this.A00
        );
        qc.A0M(this.A05);

        // The pair's second element becomes A00 and its first, cast to hS, decides how A0G lays
        // A00 out; A00 must be set before A0F runs because A0G returns while it is null.
        Pair ctaResult = this.A0A.A03(this.getCtaButton());
        View pairedView = (View) ctaResult.second;
        String[] checks = A0N;
        if (checks[2].length() != checks[0].length()) {
            throw new RuntimeException();
        }
        A0N[3] = "FxfG3zWETYKhpCEsP1aqGpvXk";
        this.A00 = pairedView;

        this.A0F((hS) ctaResult.first);

        // A non-negative value from A0L().A00() starts a countdown: the toolbar switches to mode 8
        // or 2 with zero progress, and a pi timer runs for that value cast to int, calling back
        // into Eb.
        if (this.getAdInfo().A0L().A00() >= 0L) {
            this.A0D = true;

            if (this.A05 != null) {
                this.A05.setToolbarActionMode(
                    this.getAdDataBundle().A3N() ? 8 : 2
                );
                this.A05.setProgressImmediate(0.0F);
            }

            int durationMs = (int) this.getAdInfo()
                .A0L()
                .A00();
            this.A04 = new pi(
                durationMs,
                20.0F,
                20L,
                new Handler(Looper.getMainLooper()),
                new Eb(this)
            );
            this.A04.A07();
        }
    }

    /**
     * Runs the toolbar animation when present, then, only outside A05() mode and outside A2m mode,
     * the details animation; in A2m mode the details view was hidden by the constructor.
     */
    private void A0C() {
        if (this.A0C != null) {
            this.A0C.A4b(true, false);
        }
        if (this.A05()) {
            return;
        }
        if (
            !this.getAdDataBundle().A2m() &&
            this.getAdDetailsAnimation() != null
        ) {
            this.getAdDetailsAnimation().A4b(true, false);
        }
    }

    // Fills the byte table read by A04()
    public static void A0D() {
        A0M = new byte[]{
            -85, -86, -68, -75, -54, -71, -45, -57, -56, -75, -58, -56,
            -67, -62, -69, -45, -75, -62, -67, -63, -75, -56, -67, -61,
            -62, -57, -45, -60, -64, -75, -51, -71, -72, -109, -106, -102,
            -116, -90, -103, -116, -98, -120, -103, -117, -90, -102, -118,
            -103, -116, -116, -107, -90, -102, -113, -106, -98, -107, -127,
            107, 125, -119, 111, 120, 110, -119, 109, 107, 124, 110,
            -119, 125, 114, 121, -127, 120, -55, -57, -71, -58, -73, -64,
            -67, -73, -65
        };
    }

    /**
     * Builds the icon, a one-line ellipsized title and a rating row below it; the row is shown
     * only when the rating string is non-empty.
     */
    private void A0E(RelativeLayout parent) {
        RelativeLayout.LayoutParams iconParams =
            new RelativeLayout.LayoutParams(A0S, A0S);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        uP iconImage = new uP(this.A03);
        qc.A0O(iconImage, 0);
        qc.A0L(iconImage);

        new Et(iconImage, this.A03)
            .A05(A0S, A0S)
            .A07(this.getAdDataBundle().A35().A01());

        TextView titleTextView = new TextView(this.A03);
        qc.A0L(titleTextView);
        titleTextView.setLayoutParams(
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        );
        titleTextView.setTextColor(
            this.getAdDataBundle().A31().A01().A07(true)
        );
        titleTextView.setText(
            this.getAdDataBundle().A32().A0J().A0H()
        );
        titleTextView.setTextSize(
            !this.getAdDataBundle().A2e() ? 16.0F : 17.0F
        );
        titleTextView.setMaxLines(1);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);

        // Star size is A0Y by default and A0W when A2e holds; the rating row has a fixed height of
        // A0T.
        int starSize;
        if (!this.getAdDataBundle().A2e()) {
            starSize = A0Y;
        } else {
            starSize = A0W;
            String[] checks = A0N;
            if (checks[2].length() != checks[0].length()) {
                throw new RuntimeException();
            }
            A0N[5] = "zMOp0v68HU8LM6AfFyrfYJAIOfQzbFgD";
        }
        uR starRating = new uR(
            this.A03,
            starSize,
            5,
            A0X,
            -1
        );
        starRating.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        );

        TextView ratingTextView = new TextView(this.A03);
        ratingTextView.setTextColor(
            this.getAdDataBundle().A31().A01().A07(true)
        );
        ratingTextView.setGravity(Gravity.CENTER_VERTICAL);
        ratingTextView.setIncludeFontPadding(false);
        if (!this.getAdDataBundle().A2e()) {
            ratingTextView.setTextSize(13.0F);
        }
        LinearLayout.LayoutParams ratingTextParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        );
        ratingTextParams.leftMargin = A0Q;

        LinearLayout ratingLayout = new LinearLayout(this.A03);
        ratingLayout.setOrientation(LinearLayout.HORIZONTAL);
        ratingLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams ratingLayoutParams =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                A0T
            );
        // Integer division, so an A0Q of 7 gives a top margin of 3.
        ratingLayoutParams.topMargin = A0Q / 2;
        ratingLayoutParams.addRule(RelativeLayout.BELOW, titleTextView.getId());
        ratingLayout.addView(starRating, starParams);
        ratingLayout.addView(ratingTextView, ratingTextParams);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        titleParams.leftMargin = A0Q;
        titleParams.addRule(RelativeLayout.RIGHT_OF, iconImage.getId());
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);

        RelativeLayout titleLayout = new RelativeLayout(this.getContext());
        titleLayout.addView(ratingLayout, ratingLayoutParams);
        titleLayout.addView(titleTextView);
        parent.addView(titleLayout, titleParams);
        parent.addView(iconImage, iconParams);

        // Float.parseFloat throws NumberFormatException on non-numeric text, so a non-empty rating
        // must parse as a number.
        if (
            TextUtils.isEmpty(
                this.getAdDataBundle().A32().A0J().A0D()
            )
        ) {
            ratingLayout.setVisibility(View.GONE);
        } else {
            ratingLayout.setVisibility(View.VISIBLE);
            starRating.setRating(
                Float.parseFloat(
                    this.getAdDataBundle().A32().A0J().A0D()
                )
            );
            // The count is shown only when A0A() is non-null, and Integer.parseInt throws on
            // non-integer text. Without A2e it is grouped for the default locale, so 12345 becomes
            // 12,345 in an English locale; with A2e q7.A01 formats it. Two one-character strings
            // from A04 wrap the count.
            if (
                this.getAdDataBundle().A32().A0J().A0A() !=
                null
            ) {
                ratingTextView.setText(
                    A04(0, 1, 118) +
                    (!this.getAdDataBundle().A2e()
                        ? NumberFormat.getNumberInstance().format(
                            Integer.parseInt(
                                this.getAdDataBundle()
                                    .A32()
                                    .A0J()
                                    .A0A()
                            )
                        )
                        : q7.A01(
                            Integer.parseInt(
                                this.getAdDataBundle()
                                    .A32()
                                    .A0J()
                                    .A0A()
                            )
                        )) +
                    A04(1, 1, 116)
                );
            }
        }
    }

    /**
     * Chooses the end view: o7.A08 builds vU and o7.A05 builds ub, each only once because a
     * non-null field returns early; other types follow the end-card config from A32().A0L(), and
     * anything unmatched falls back to A0G with the playback state.
     */
    private void A0F(hS playbackState) {
        o7 adType = o7.A00(this.getAdDataBundle().A1a());

        if (adType == o7.A08) {
            if (this.A09 != null) {
                return;
            }
            qc.A0e(
                this.A02,
                this.getCtaButton(),
                this.getAdDetailsView(),
                this.A01,
                this.A0I
            );
            this.A09 = new vU(
                this.A03,
                this.getAdDataBundle(),
                this.A0J.A08(),
                this.A0F,
                this.A0J.A0C(),
                this.A05
            );
            RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                );
            this.addView(this.A09.A0K(this.getCtaButton()), layoutParams);
            return;
        }
        if (adType == o7.A05) {
            if (this.A06 != null) {
                return;
            }
            qc.A0e(
                this.A02,
                this.getCtaButton(),
                this.getAdDetailsView(),
                this.A01,
                this.A0I
            );
            this.A06 = new ub(
                this.A03,
                this.getAdDataBundle(),
                this.A0J.A08(),
                this.A0F,
                this.A0J.A0C()
            );
            RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                );
            this.addView(this.A06.A0D(this.getCtaButton()), layoutParams);
            return;
        }

        // Other ad types depend on the end card config
        if (!this.getAdDataBundle().A32().A0L().A03().isEmpty()) {
            if (this.getAdDataBundle().A32().A0L().A04()) {
                this.A0B = new hI(
                    this.A03,
                    this.getAdDataBundle(),
                    this.A0G,
                    this.getCtaButton(),
                    this.A0F,
                    this.A0J.A08()
                );
                qc.A0e(
                    this.A05,
                    this.getAdDetailsView(),
                    this.A02
                );
                this.addSideCardView();
                return;
            }
        } else if (
            this.getAdDataBundle().A32().A0L().A04() ||
            this.getAdDataBundle().A32().A0L().A05()
        ) {
            this.A07();
            this.A06();
            return;
        }
        this.A0G(playbackState);
        String[] checks = A0N;
        if (checks[2].length() != checks[0].length()) {
            throw new RuntimeException();
        }
        A0N[5] = "XwWMDLrqRvQWrOlwGXJRzy5eNtvO8QzI";
    }

    /**
     * Calls A0i(false) on the player and hides it, then places A00 by state: for A04 it fills the
     * space above the visible details view, below the toolbar offset; for A03 it removes the
     * details view and insets A00 by Ef.A0M. Other states leave A00 unattached.
     */
    private void A0G(hS playbackState) {
        if (this.A00 == null) {
            return;
        }

        this.A0K.A0i(false);
        this.A0K.setVisibility(View.GONE);

        switch (playbackState) {
            case A04: {
                this.getAdDetailsView().setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams playingParams =
                    new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    );
                playingParams.setMargins(
                    0,
                    this.A1j(this.A05),
                    0,
                    0
                );
                playingParams.addRule(
                    RelativeLayout.ABOVE,
                    this.getAdDetailsView().getId()
                );
                this.addView(this.A00, playingParams);
                break;
            }

            case A03: {
                qc.A0e(this.getAdDetailsView());
                RelativeLayout.LayoutParams endedParams =
                    new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    );
                endedParams.setMargins(
                    Ef.A0M,
                    Ef.A0M,
                    Ef.A0M,
                    Ef.A0M
                );
                this.addView(this.A00, endedParams);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Static setter returning the value it stores, so callers outside the class can assign A0E
     * inside an expression.
     */
    public static boolean A0H(_6f view, boolean value) {
        view.A0E = value;
        return value;
    }

    public static boolean A0I(_6f view, boolean value) {
        view.A0D = value;
        return value;
    }

    /**
     * Tears down the animation plugin, the details view and each end view that was built, then
     * removes every pending message on A0F. The cleanup runs only while A0N[5] has no 'k' at index
     * 17, and the method returns only when A0N[3] has length 25; otherwise it throws.
     */
    @Override
    public final void A1Q() {
        super.A1Q();
        this.A08();
        this.getAdDetailsView().A0j();

        if (this.A09 != null) {
            this.A09.A0L();
        }
        ub endCard = this.A06;
        if (A0N[5].charAt(17) != 'k') {
            A0N[6] = "md7rIfygLfbWPIkKcE";
            if (endCard != null) {
                this.A06.A0E();
            }
            if (this.A0B != null) {
                this.A0B.A0Y();
            }
            if (this.A08 != null) {
                this.A08.A0H();
            }
            this.A0F.removeCallbacksAndMessages(null);
            if (A0N[3].length() == 25) {
                A0N[5] = "bB4JBA3ZSEqYzY8c8XgwhRx5D9raQ3WM";
                return;
            }
        }
        throw new RuntimeException();
    }

    @Override
    public final void A1X(
        fE adData,
        String eventId,
        double value,
        Bundle extras
    ) {
        super.A1X(adData, eventId, value, extras);
        // A null extras bundle behaves like an empty one, so all three flags read false: A0C runs
        // and neither A0B nor the A0I action runs.
        Bundle params = extras != null ? extras : new Bundle();

        // A0C runs unless the first flag is set.
        if (!params.getBoolean(
            A04(2, 31, 103),
            false
        )) {
            this.A0C();
        }

        if (params.getBoolean(
            A04(57, 18, 29),
            false
        )) {
            this.A0B();
        }

        if (params.getBoolean(
            A04(33, 24, 58),
            false
        )) {
            uN clickHandler = this.A0I;
            if (A0N[1].charAt(18) != '3') {
                throw new RuntimeException();
            }
            String[] checks = A0N;
            checks[2] = "jjtMTZWEM7Dg1szUnnnmuTjwvMhej";
            checks[0] = "cexdZia4vusGbXInA5fVVHDcQrSB4";
            clickHandler.A07(this);
        }

        // In A05() mode an Es details view gets A0q on either branch; the branches differ only in
        // which A0N entries they write.
        if (
            this.A05() &&
            this.getAdDetailsView() instanceof Es
        ) {
            Es detailsView = (Es) this.getAdDetailsView();
            String[] checks = A0N;
            if (checks[7].length() != checks[4].length()) {
                String[] updated = A0N;
                updated[2] = "Ih6EqgYtvSfaYgSNPPElGp7Lxj0t8";
                updated[0] = "h5CA5aG2lPOu2yMQLS9sdpZh4eIWu";
                detailsView.A0q();
            } else {
                String[] updated = A0N;
                updated[7] = "00UfvTGlPPvipTISrgumxqYWr80Pn";
                updated[4] = "mO62e8xwcE";
                detailsView.A0q();
            }
        }
    }

    @Override
    public final void A1Y(_5Y event) {
        super.A1Y(event);
        // In A05() mode the details view is removed unless A2D holds, before A0B switches to the
        // end state.
        if (this.A05() && !this.getAdDataBundle().A2D()) {
            this.removeView(this.getAdDetailsView());
        }
        this.A0B();
    }

    /**
     * Does nothing beyond the base call while the overlay is visible. In A05() mode it passes the
     * aspect ratio through pZ.A00, and the current orientation, to A0F().AM1 before A1t applies
     * the orientation.
     */
    @Override
    public final void A1Z(BD event) {
        super.A1Z(event);
        if (this.A07 != null &&
            this.A07.getVisibility() == View.VISIBLE) {
            return;
        }

        if (this.A05()) {
            this.A03.A0F().AM1(
                pZ.A00((float) this.A0J.A05().A1F()),
                this.getResources().getConfiguration().orientation,
                true,
                false,
                ef.A0E(this.A0J.A04())
            );
        }

        Resources res = this.getResources();
        if (A0N[5].charAt(17) == 'k') {
            throw new RuntimeException();
        }
        A0N[6] = "ip031XD9FRryimrL8V";
        this.A1t(res.getConfiguration().orientation);

        if (this.getAdDataBundle().A2O()) {
            this.A0K.setOnClickListener(this.getCtaButton());
        }

        if (this.A05()) {
            this.getAdDetailsView().setVisibility(View.VISIBLE);
            if (this.getAdDetailsView() instanceof Es) {
                ((Es) this.getAdDetailsView()).A0u(
                    this.getResources().getConfiguration().orientation
                );
            }
        }
    }

    /**
     * Starts the animation plugin's A0I when fewer than 3000 units remain and A0M allows it. Es
     * gets total * progress + position divided by 1000: a total of 10000, progress 2 and position
     * 4000 give 24000, so 24.
     */
    @Override
    public final void A1a(_5V event, int progress) {
        super.A1a(event, progress);
        int position = event.A00();
        int total = this.A0K.getDuration();

        if (
            this.getAnimationPlugin() != null &&
            total - position < 3000 &&
            this.getAnimationPlugin().A0M()
        ) {
            this.getAnimationPlugin().A0I();
        }

        if (
            this.getAdDetailsView() instanceof Es &&
            !this.A0J.A05().A2d()
        ) {
            int currentMs = total * progress + event.A00();
            ((Es) this.getAdDetailsView()).A0s(
                currentMs / 1000
            );
        }
    }

    /**
     * Forwards the focus change to the details view, the overlay and each end view that exists.
     */
    @Override
    public final void A1b(boolean hasFocus) {
        super.A1b(hasFocus);
        this.getAdDetailsView().A0m(hasFocus);

        if (this.A07 != null) {
            this.A07.A1b(hasFocus);
        }
        if (this.A09 != null) {
            this.A09.A0N(hasFocus);
        }
        ub endCard = this.A06;
        String[] checks = A0N;
        if (checks[7].length() == checks[4].length()) {
            throw new RuntimeException();
        }
        String[] updated = A0N;
        updated[7] = "iXZFA7pvq2EjOt4WoFSsptv7Y6FsA";
        updated[4] = "3FZLJfDRd9";
        if (endCard != null) {
            this.A06.A0G(hasFocus);
        }
        if (this.A0B != null) {
            this.A0B.A0e(hasFocus);
        }
        if (this.A08 != null) {
            this.A08.A0J(hasFocus);
        }
    }

    /**
     * The same A0W flag that gates A0B.
     */
    @Override
    public final boolean A1d() {
        return this.getAdInfo().A0W();
    }

    @Override
    public final boolean A1g() {
        return true;
    }

    /**
     * At-end requests, while A0E is clear and super.A09 is still false, go to A0I.A07 and return
     * true. Otherwise, when A0W holds and super.A09 is false, the player gets ex.A09 and true is
     * returned, else false. The method throws when the check of entries 7 and 4 fails or A0N[5]
     * has 'k' at index 17.
     */
    @Override
    public final boolean A1i(boolean isAtEnd) {
        check: {
            if (isAtEnd && !this.A0E) {
                boolean started = super.A09.get();
                String[] checks = A0N;
                if (checks[7].length() == checks[4].length()) {
                    break check;
                }
                String[] updated = A0N;
                updated[2] = "IfEmWBIDBUNw5tL7YhS4lNzldGhzw";
                updated[0] = "8CoNQoXVMdzgwU1krh95bRLsSKKH4";
                if (!started) {
                    this.A0I.A07(this);
                    return true;
                }
            }
            boolean skippable = this.getAdInfo().A0W();
            if (A0N[5].charAt(17) != 'k') {
                A0N[1] = "YRUjLZqfjvY5EOxU383ujQcW8j7gUgor";
                if (skippable && !super.A09.get()) {
                    this.A0K.A0e(ex.A09);
                    return true;
                }
                return false;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Builds the details view: in A05() mode a uX from the aspect ratio and context parts,
     * returning its A03(); otherwise an Eh, whose boolean argument is whether A0J().A00() equals
     * fJ.A05.
     */
    @Override
    public final to A1k(
        ur renderContext,
        fE adData,
        String containerType
    ) {
        double aspectRatio = renderContext.A05().A1F();
        if (this.A05()) {
            return new uX(
                (float) aspectRatio,
                containerType,
                renderContext.A06(),
                this.getColors(),
                renderContext.A05(),
                renderContext.A0C(),
                this.getCtaButton(),
                Ef.A0H,
                false,
                renderContext.A07(),
                renderContext.A0F(),
                renderContext.A0A(),
                renderContext.A0E(),
                renderContext.A08(),
                false
            ).A03();
        }
        return new Eh(
            renderContext.A06(),
            this.getCtaButton(),
            Ef.A0I,
            adData.A0J().A00() == fJ.A05,
            this.getColors(),
            adData.A0K().A07(),
            containerType,
            renderContext.A07(),
            renderContext.A0C(),
            renderContext.A0F(),
            renderContext.A0A(),
            renderContext.A05()
        );
    }

    /**
     * A0K must already be set when this runs, since the plugin receives it.
     */
    @Override
    public final void A1l() {
        super.A1l();
        if (this.getAnimationPlugin() != null) {
            this.getAnimationPlugin().ABd(this.A0K);
        }
    }

    /**
     * Sets the CTA text through A0E with a string from A04.
     */
    public final void A1q() {
        this.getCtaButton().A0E(
            A04(75, 9, 71)
        );
    }

    /**
     * Only an Es details view receives the A1o placeholder text; other details views are left
     * unchanged.
     */
    public final void A1r() {
        if (this.getAdDetailsView() instanceof Es) {
            ((Es) this.getAdDetailsView()).setPlaceHolderTextForRewardsConversion(
                this.getAdDataBundle().A1o()
            );
        }
    }

    /**
     * Logs nN.A0v, removes the context's toolbar, the overlay, player, details view, timer bar and
     * A00, plus the side card's A0X view, then calls A1n when A2d holds and A1m otherwise.
     */
    public final void A1s() {
        new nO(
            this.A0J.A05().A37(),
            this.getAdEventManager()
        ).A04(nN.A0v, null);

        if (this.A0J.A0B() != null) {
            this.A0J.A0B().setVisibility(View.GONE);
            String[] checks = A0N;
            if (checks[2].length() != checks[0].length()) {
                throw new RuntimeException();
            }
            A0N[6] = "yAwhrDcExjWPfFDTEi";
            this.removeView(this.A0J.A0B());
        }

        this.removeView(this.A07);
        this.removeView(this.A0K);
        this.A08();
        this.removeView(this.getAdDetailsView());
        this.removeView(this.A0L);
        this.removeView(this.A00);

        if (this.A0B != null) {
            this.removeView(this.A0B.A0X());
        }

        if (this.A0J.A05().A2d()) {
            this.A1n();
        } else {
            this.A1m();
        }
    }

    /**
     * No-op outside A05() mode; otherwise the orientation goes to the context, to the player and
     * to A1o with the player's video view cast to RelativeLayout.
     */
    public final void A1t(int orientation) {
        if (!this.A05()) {
            return;
        }
        this.A03.A0F().AM3(orientation);
        this.A0K.A0a(orientation);
        this.A1o(
            orientation,
            this.A0K,
            (RelativeLayout) this.A0K.getVideoView()
        );
    }

    /**
     * Passes the event to the concrete overlay type, calls A1Q on it, then removes and clears it;
     * the details view is made visible whether or not an overlay existed.
     */
    public final void A1u(_5Z event) {
        if (this.A07 != null) {
            boolean isExtendedOverlay = this.A07 instanceof ER;
            if (A0N[3].length() != 25) {
                throw new RuntimeException();
            }
            A0N[5] = "FAigyzJhEFxQxsaDiDi5NbLqtOf6Lp3I";
            if (isExtendedOverlay) {
                ((ER) this.A07).A1j(event);
            }
            if (this.A07 instanceof ES) {
                ((ES) this.A07).A1j(event);
            }
            this.A07.A1Q();
            this.removeView(this.A07);
            if (A0N[6].length() != 18) {
                String[] updated = A0N;
                updated[7] = "VyeDXSZFGYmD1QmQMyFsICGfXcawo";
                updated[4] = "LIOwJh30UZ";
                this.A07 = null;
            } else {
                String[] updated = A0N;
                updated[7] = "wN3IsD8puMayp9KO28b4vVZi0fOl6";
                updated[4] = "vypOhhEh5B";
                this.A07 = null;
            }
        }
        this.getAdDetailsView().setVisibility(View.VISIBLE);
    }

    /**
     * Checked in order: the toolbar's own mode when A2n holds, then 8 or 2 once the countdown flag
     * A0D is set, then 1 while A0W holds and super.A09 is false, else the base style.
     */
    @Override
    public int getCloseButtonStyle() {
        if (this.getAdDataBundle().A2n() && this.A05 != null) {
            return this.A05.getToolbarActionMode();
        }
        if (this.A0D) {
            return this.getAdDataBundle().A3N() ? 8 : 2;
        }
        if (this.A1d() && !super.A09.get()) {
            return 1;
        }
        return super.getCloseButtonStyle();
    }

    /**
     * While the overlay is visible the details view is hidden and nothing else happens. Once
     * super.A09 is set, the orientation goes to vU, else ub, else the hI side card when A04()
     * holds; otherwise A1t handles it. Paths where the A0N length checks fail throw.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.A07 != null &&
            this.A07.getVisibility() == View.VISIBLE) {
            this.getAdDetailsView().setVisibility(View.GONE);
            return;
        }

        if (this.A09 != null && super.A09.get()) {
            this.A09.A0M(newConfig.orientation);
            String[] checks = A0N;
            if (checks[7].length() != checks[4].length()) {
                A0N[1] = "DO7In235juv9PXUKV934zSaX5akZYCRG";
                return;
            }
        } else {
            ub endCard = this.A06;
            String[] checks = A0N;
            if (checks[2].length() == checks[0].length()) {
                A0N[3] = "fUeg7uXpIwsYCOJvIzf4Pz9qp";
                if (endCard != null && super.A09.get()) {
                    this.A06.A0F(newConfig.orientation);
                    return;
                }
                if (
                    this.getAdDataBundle().A32().A0L().A04() &&
                    this.A0B != null &&
                    super.A09.get()
                ) {
                    this.A0B.A0a(newConfig.orientation);
                    if (A0N[3].length() != 25) {
                        throw new RuntimeException();
                    }
                    A0N[5] = "kZmqBw7HqjefhdtwCyHYueahbgSJOGXS";
                    return;
                }
                this.A1t(newConfig.orientation);
                return;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Forwards only to an ER or ES overlay; with no overlay the listener is not stored anywhere.
     */
    public void setVideoAdViewListener(qL listener) {
        if (this.A07 instanceof ER) {
            ((ER) this.A07).setVideoAdViewListener(listener);
        }
        if (this.A07 instanceof ES) {
            ((ES) this.A07).setVideoAdViewListener(listener);
        }
    }
}
