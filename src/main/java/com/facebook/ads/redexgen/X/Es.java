/*
 * Builds every view in the constructor, each with wrap-content RelativeLayout params for a
 * subclass to rearrange, then fills them through setInfo and the seconds and rewards setters as
 * the video plays. A main-looper Handler, A0G, carries the only delayed work: A0v's button
 * highlight. A0m, A0o, A0q and A0j all empty that handler, so any of them cancels a highlight that
 * is still waiting. Subclasses supply A0u and A0y, while A0z and A10 are helpers for placing the
 * panel and its rewards line.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The call-to-action panel of a full-screen video ad (built by uX; variants _6p, _6q). It makes
 * the panel's views: app icon (A09), title (A0R), body (A0Q), creative image (A0K), page name
 * (A0H), call-to-action button (A08), the timer (A0L), the seconds line (A0W), the rewards line
 * (A04, for ads that have one) and the ad-choices banner (A05) or badge (A06); A07 is the slide
 * a variant plays as the panel comes into view. Each variant places them in the containers
 * A0N/A0O inside A0P (inset by the host's margin) for the orientation. A tap on the button
 * performs the ad's action from the panel's origin; A0v brings the button out in the ad's
 * colours after a delay.
 */
public abstract class Es extends to {
    /**
     * Each size is px.A02 times the number given; A0j is also the distance A0z starts its slide
     * from.
     */
    public static final int A0f = gx.A02(-1, 77);
    public static final int A0g = -1;
    public static final int A0h = (int) (px.A02 * 36.0f);
    public static final int A0i = (int) (px.A02 * 48.0f);
    public static final int A0j = (int) (px.A02 * 48.0f);
    public static final int A0m = (int) (px.A02 * 64.0f);
    public static final int A0n = (int) (px.A02 * 72.0f);
    public TextView A04;
    public ss A05;
    public sw A06;
    public Af A07;
    /**
     * The handler is bound to the main looper, so a highlight queued by A0v runs on the UI thread
     * whichever thread queued it.
     */
    public final Handler A0G = new Handler(Looper.getMainLooper());
    public final TextView A0H;
    public final ImageView A0K;
    public final View A0L;
    public final RelativeLayout A0N;
    public final RelativeLayout A0O;
    public final RelativeLayout A0P;
    public final TextView A0Q;
    public final TextView A0R;
    public final LA A0S;
    public final fN A0T;
    public final Am A0U;
    public final String A0V;
    public final TextView A0W;
    public String A0X;
    public String A0Y;
    public final AtomicBoolean A0Z = new AtomicBoolean(false);
    public final AtomicBoolean A0a = new AtomicBoolean(false);
    public final boolean A0b;
    public final boolean A0c;

    public Es(Hi context, El ctaButton, int inset, boolean badgeOnly, fN colors, boolean ownIconShape,
            String origin, nG eventManager, r9 listener, c2 viewabilityChecker, qT touchDataRecorder,
            LA adConfig, Am timerView, nO eventDispatcher, boolean highlightCta) {
        super(context);
        this.A0S = adConfig;
        this.A0T = colors;
        this.A0U = timerView;
        this.A0V = origin;
        this.A0b = ownIconShape;
        this.A0c = highlightCta;
        setOrientation(LinearLayout.VERTICAL);
        // A button handed in is reused; otherwise a new El is built from adConfig and given its
        // A33().
        this.A08 = ctaButton != null ? ctaButton : new El(context, adConfig, colors, eventManager, listener,
                viewabilityChecker, touchDataRecorder, adConfig.A33());
        qc.A0K(this.A08);
        qc.A0L(this.A08);
        // This replaces any listener the button had, so a tap calls A0E with this panel's origin.
        // setCTAClickListener later replaces this one in turn, and then A0E runs only if the new
        // listener calls it.
        this.A08.setOnClickListener(view -> this.A08.A0E(this.A0V));
        this.A09 = new uP(context);
        this.A09.setRadius(pv.A0w);
        this.A09.setScaleType(ImageView.ScaleType.CENTER_CROP);
        A0t(this.A09);
        this.A0R = A0r(context, colors);
        this.A0Q = A0r(context, colors);
        this.A0K = new ImageView(context);
        this.A0K.setVisibility(View.GONE);
        A0t(this.A0K);
        this.A0H = A0r(context, colors);
        String pageName = adConfig.A35() == null ? null : adConfig.A35().A00();
        this.A0H.setText(pageName);
        this.A0H.setVisibility(TextUtils.isEmpty(pageName) ? View.GONE : View.VISIBLE);
        // A null timer becomes an empty View, so A0L is never null for the variants that place it.
        this.A0L = timerView != null ? timerView : new View(context);
        qc.A0K(this.A0L);
        A0t(this.A0L);
        this.A0W = A0r(context, colors);
        this.A0W.setVisibility(View.GONE);
        // A04 exists only when A1o() is non-empty; without it, the rewards setters, A10 and A11
        // all skip the line.
        if (!TextUtils.isEmpty(adConfig.A1o())) {
            this.A04 = A0r(context, colors);
            this.A04.setVisibility(View.GONE);
        }
        // Exactly one of A06 and A05 is built, so a variant must check which is non-null before
        // placing it.
        if (badgeOnly) {
            this.A06 = sx.A02(context, sv.A03, adConfig);
            qc.A0L(this.A06);
        } else {
            this.A05 = sx.A01(context, false, adConfig, eventDispatcher, listener, sv.A03, su.A00(adConfig));
            qc.A0L(this.A05);
        }
        this.A0N = new RelativeLayout(context);
        this.A0O = new RelativeLayout(context);
        this.A0P = new RelativeLayout(context);
        qc.A0L(this.A0N);
        qc.A0L(this.A0O);
        qc.A0L(this.A0P);
        // A0P is MATCH_PARENT both ways inside this vertical LinearLayout, with the inset as
        // padding on all four sides.
        this.A0P.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.A0P.setPadding(inset, inset, inset, inset);
    }

    // A text line of the panel in the ad's text colour.
    private TextView A0r(Hi context, fN colors) {
        TextView textView = new TextView(context);
        // With null colours the TextView keeps its default text colour.
        if (colors != null) {
            textView.setTextColor(colors.A0A(false));
        }
        A0t(textView);
        return textView;
    }

    // Gives a view of the panel an id and the relative-layout params the variants adjust.
    private void A0t(View view) {
        qc.A0L(view);
        view.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
    }

    public Am getProgressBarAnimation() {
        return this.A0U;
    }

    // The tag of the chained ad (the host's ad tag) the panel belongs to.
    public void setChainedAdInfo(String adTag) {
        this.A0Y = adTag;
    }

    public void setCTAClickListener(View.OnClickListener listener) {
        this.A08.setOnClickListener(listener);
    }

    // The panel's content: title and body of the creative, its image, the icon at iconUrl, and the
    // button's action with the client token and the host's callback.
    public void setInfo(fL adDetails, fP adCreative, String clientToken, String iconUrl, q8 requestCallback,
            u7 listener) {
        this.A0R.setText(adCreative.A06());
        this.A0Q.setText(adCreative.A05());
        // The image is only ever shown here and never hidden again, so a later call with A07()
        // false leaves an earlier image visible.
        if (adCreative.A07()) {
            this.A0K.setVisibility(View.VISIBLE);
            new Et(this.A0K, getContext()).A04().A07(adCreative.A01);
        }
        // An empty iconUrl makes Et return without loading, which leaves the icon view blank.
        new Et(this.A09, getContext()).A04().A07(iconUrl);
        // Each call hands the button a new, empty parameter map.
        this.A08.setCta(adCreative, clientToken, new HashMap<>());
        this.A08.A0H(listener);
    }

    // The rewards line's text; A0s puts the seconds in place of its "%d".
    public void setPlaceHolderTextForRewardsConversion(String text) {
        this.A0X = text;
        // Without a rewards line the text is only kept in A0X; with one, an empty text hides the
        // line.
        if (this.A04 != null) {
            this.A04.setText(text);
            this.A04.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    // Pauses the panel: the button's pending highlight waits for A0u.
    public void A0m(boolean explicit) {
        // Clears every pending post of A0G, so a highlight that A0v queued will not run unless it
        // is queued again; A0a is reset too.
        this.A0G.removeCallbacksAndMessages(null);
        this.A0a.set(false);
    }

    // Stops the panel before its host takes it down.
    public void A0o() {
        this.A0G.removeCallbacksAndMessages(null);
        if (this.A07 != null) {
            // When a variant has set the slide A07, it is told A4b(true, true) after the pending
            // work has been dropped.
            this.A07.A4b(true, true);
        }
    }

    // Takes the shadow off the button once a variant has placed it.
    public void A0p() {
        qc.A0a(this.A08);
    }

    // Brings the button out in the ad's colours at once.
    public void A0q() {
        // Emptying the queue first means one highlight cancels every other still waiting: after
        // A0v(500) and A0v(1000), the run at 500 ms removes the second.
        this.A0G.removeCallbacksAndMessages(null);
        // Without colours, the button is left as it is.
        if (this.A0T != null) {
            this.A08.setUpButtonColors(this.A0T);
        }
    }

    // Shows the seconds the video has played, and puts them into the rewards line.
    public void A0s(int seconds) {
        // The seconds line is shown on the first call and stays visible after that.
        this.A0W.setText(String.valueOf(seconds));
        this.A0W.setVisibility(View.VISIBLE);
        // A0X keeps the %d template, so every call rebuilds the line: with A0X "%d s" and 7 the
        // line reads "7 s", and a template without %d is shown unchanged.
        if (this.A04 != null && this.A0X != null) {
            this.A04.setText(this.A0X.replace("%d", String.valueOf(seconds)));
        }
    }

    // The panel comes into view.
    public abstract void A0u(int orientation);

    // Brings the button out in the ad's colours after delayMs.
    public final void A0v(long delayMs) {
        // Each call queues its own run, and A0q's clearing collapses them into one.
        this.A0G.postDelayed(this::A0q, delayMs);
    }

    // Gives the view a background of the colour with the corner radii (none when null).
    public void A0w(View view, int color, float[] radii) {
        // A fresh drawable is made on each call, so two views never share one background.
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        if (radii != null) {
            background.setCornerRadii(radii);
        }
        view.setBackground(background);
    }

    // Adds the view to the parent when the panel has it.
    public final void A0x(ViewGroup parent, View view) {
        if (view != null) {
            parent.addView(view);
        }
    }

    // The host has moved the video into parent beside the headline.
    public abstract void A0y(ViewGroup parent, RelativeLayout headline, int orientation);

    // Moves the panel into parent above the view anchorId, shown or not, sliding up into place
    // when slideIn.
    public void A0z(ViewGroup parent, boolean shown, boolean slideIn, int anchorId) {
        qc.A0K(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 2 is RelativeLayout.ABOVE: the panel sits above anchorId at MATCH_PARENT width and
        // at its own height.
        params.addRule(2, anchorId);
        parent.addView(this, params);
        setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown && slideIn) {
            // The panel starts A0j below its place and animates to 0 over 300 ms; a hidden panel,
            // or slideIn false, skips this.
            setTranslationY(A0j);
            animate().translationY(0.0f).setDuration(300L).start();
        }
    }

    // Adds the rewards line to the parent when the ad has one.
    public final void A10(ViewGroup parent) {
        A0x(parent, this.A04);
    }

    // Whether the rewards line has a text to show.
    public final boolean A11() {
        // Checks the text shown, not A0X, so the line counts only once a non-empty text has been
        // set on it.
        return this.A04 != null && !TextUtils.isEmpty(this.A04.getText());
    }

    @Override
    public void A0j() {
        // Dropping the pending posts here also stops a queued highlight.
        this.A0G.removeCallbacksAndMessages(null);
    }
}
