/*
 * Extends Button and stores what a tap needs: app info A01, client token A06, click parameters A07
 * and colour set A05. Setting app info through setCta or A0G relabels the button at once through
 * A0D. A0E then logs the origin with the context's A0F() log, tries to open A01's url in a new
 * task, and returns an ec code for the outcome. setUpButtonColors and setRoundedCornersEnabled
 * together decide the fill and the corner radius, and the fill is reapplied whenever either one
 * changes.
 */
package com.facebook.ads.redexgen.X;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * The call-to-action button of an ad. A0G gives it the ad unit's app info fP (its label and
 * landing url); A0E performs the call to action for the named origin of the tap: it is logged in
 * the context's event log and the landing url is opened. A template layout builds it with its
 * render context's pieces and colours (setCta adds the client token and click parameters).
 */
public class El extends Button implements View.OnClickListener {
    public boolean A0A;
    // The click url a carousel item hands the button (setClickUrl); nothing in the tree reads it.
    public String A0B;
    public final Hi A00;
    public fP A01;
    public boolean A02;
    /**
     * Starts true, so a button gets the 4-unit radius unless setRoundedCornersEnabled(false) is
     * called.
     */
    public boolean A03 = true;
    public boolean A04;
    /**
     * Kept so that setRoundedCornersEnabled can redraw; it is null until colours are first
     * applied.
     */
    public fN A05;
    public String A06;
    /**
     * Starts empty and is replaced, never cleared in place, by setCta, reset and setClickUrl.
     */
    public HashMap<String, String> A07 = new HashMap<>();
    public u7 A08;
    public final CtaActionHelper A09 = new CtaActionHelper();

    // Whether the ad's call to action takes the v2 design: as its unit's options decide, or, for a
    // unit without them, as the ad's own switches do (the same rule the template layouts use).
    public static boolean A05(LA adData) {
        // A null A07() on the ad info's A0I() means the unit has no options; then either A2o() or
        // A2q() being true gives the v2 design.
        if (adData.A32().A0I().A07() == null) {
            return adData.A2o() || adData.A2q();
        }
        return adData.A2Z();
    }

    public El(Hi context) {
        super(context);
        this.A00 = context;
        // Keeps the label in the case it is given, whatever the theme's button style would do.
        setAllCaps(false);
    }

    public El(Hi context, LA adData, fN colors, nG eventManager, r9 listener,
            c2 viewabilityChecker, qT touchDataRecorder, fT tracking) {
        this(context);
        // With null colours the button keeps the theme's look until setUpButtonColors is called.
        if (colors != null) {
            setUpButtonColors(colors);
        }
    }

    // The same button for a host that hands it a name (s3.A7x) instead of the ad.
    public El(Hi context, String clickEvent, fN colors, nG eventManager, r9 listener,
            c2 viewabilityChecker, qT touchDataRecorder, fT tracking) {
        // Passes null as the ad data; the ad-data constructor shown reads only colors, so that
        // null is never dereferenced.
        this(context, (LA) null, colors, eventManager, listener, viewabilityChecker, touchDataRecorder, tracking);
    }

    // A view that hands its taps to the button (_6f's player) taps the button.
    @Override
    public void onClick(View view) {
        // performClick hands the tap to whichever listener is set on this button, for example the
        // A0E call that Es installs.
        performClick();
    }

    // Resets the button's text to the label of its app info.
    public final void A0D() {
        // When the app info is missing or its label is empty, the current text stays unchanged.
        if (this.A01 != null && !TextUtils.isEmpty(this.A01.A06())) {
            setText(this.A01.A06());
        }
    }

    public final ec A0E(String origin) {
        // The origin is logged before the url is checked, so a tap is recorded even when nothing
        // opens.
        this.A00.A0F().A0E(origin);
        String url = this.A01 == null ? null : this.A01.A04();
        // No app info, or an empty url, returns ec.A08 without starting anything.
        if (TextUtils.isEmpty(url)) {
            return ec.A08;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets startActivity work from a context that is not an activity, which
        // getContext() may not be.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
            return ec.A00;
        } catch (ActivityNotFoundException e) {
            // Only a missing handler app is caught here: it is reported to A08().ABz under this
            // class's simple name with lf.A2a, and ec.A05 is returned.
            this.A00.A08().ABz(El.class.getSimpleName(), lf.A2a, new lg(e));
            return ec.A05;
        }
    }

    public final void A0G(fP appInfo) {
        // Replaces the app info and relabels at once. A null appInfo keeps the old label because
        // A0D skips it.
        this.A01 = appInfo;
        A0D();
    }

    // Registers the host's callback of this button.
    public final void A0H(u7 callback) {
        this.A08 = callback;
    }

    public final CtaActionHelper getCtaActionHelper() {
        return this.A09;
    }

    // The ad unit's app info with the client token and click parameters the tap reports with.
    public void setCta(fP appInfo, String clientToken, HashMap<String, String> params) {
        // params is kept by reference, so the caller's later edits show here, whereas setClickUrl
        // makes a copy.
        this.A06 = clientToken;
        this.A07 = params;
        A0G(appInfo);
    }

    // As above; the fourth value, which its callers pass as null, is not in the tree.
    public void setCta(fP appInfo, String clientToken, HashMap<String, String> params, Object unused) {
        setCta(appInfo, clientToken, params);
    }

    // OverlayCtaAdView and LinearCtaAdView hand it the ad and the host's second title block; what it
    // takes from them is not in the tree.
    public void bind(LA adData, uV secondaryTitle) {
    }

    // Clears the click url and parameters set before.
    public void reset() {
        // A new empty map is made instead of clearing the old one, so a map a caller passed to
        // setCta keeps its entries.
        this.A0B = null;
        this.A07 = new HashMap<>();
    }

    public void setClickUrl(String url, Map<String, String> params) {
        this.A0B = url;
        // Copies params, so later changes to the caller's map do not reach the button; a null map
        // throws here.
        this.A07 = new HashMap<>(params);
    }

    public void setRoundedCornersEnabled(boolean rounded) {
        // Reapplying the stored colours is what makes the new setting take effect. Before any
        // colours are set, the flag is only stored for the next setUpButtonColors.
        this.A03 = rounded;
        if (this.A05 != null) {
            setUpButtonColors(this.A05);
        }
    }

    // Filled with the colour set's accent, its label in the light text colour.
    public void setUpButtonColors(fN colors) {
        this.A05 = colors;
        setTextColor(colors.A0A(false));
        // The radius is 4 times px.A02 when A03 is set, otherwise 0 for square corners.
        qc.A0Q(this, colors.A05(false), this.A03 ? (int) (px.A02 * 4.0f) : 0);
    }

    // Rounds the corners of the button's drawn background (hI).
    public void setCornerRadiusPx(int radius) {
        // Any other kind of background is left as it is, so the radius has no effect then.
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(radius);
        }
    }

    public void setV2Design(boolean v2Design) {
        this.A02 = v2Design;
    }

    // The button's page opens in its host's in-app browser (_5y); nothing in the tree reads it.
    public void setIsInAppBrowser(boolean inAppBrowser) {
        this.A0A = inAppBrowser;
    }

    public void setViewShowsOverMedia(boolean overMedia) {
        this.A04 = overMedia;
    }
}
