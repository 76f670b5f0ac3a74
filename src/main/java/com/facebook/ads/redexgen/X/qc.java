/*
 * Stateless static helpers that the layouts call in place of direct view calls. Each drawable
 * helper builds a new GradientDrawable per call, so views never share one drawable's state; A0Q
 * combines A06 and A0W. The detaching helpers tolerate null and parentless views, and the id
 * helpers keep any id already set.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.ServiceRegistry;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.Map;

/**
 * View helpers of the ad layouts: ids, visibility, detaching, backgrounds and text styles.
 */
public final class qc {
    // Rounded rectangle outlined in the given colour.
    public static Drawable A05(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels, not dp, so pass a pv size.
        drawable.setCornerRadius(radius);
        // The stroke is the density in pixels, truncated, but at least 1: at density 0.75 the cast
        // gives 0, raised to 1; at density 3 it is 3.
        drawable.setStroke(Math.max(1, (int) px.A02), color);
        return drawable;
    }

    // Rounded rectangle filled with the given colour.
    public static GradientDrawable A06(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    // Rounded rectangle with a left-to-right gradient between two colours.
    public static Drawable A08(int startColor, int endColor, int radius) {
        // startColor sits at the left edge and endColor at the right.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static void A0H(int id, View view) {
        view.setId(id);
    }

    public static void A0I(View view) {
        view.setVisibility(View.GONE);
    }

    public static void A0J(View view) {
        // Only a ViewGroup has children to drop; any other view is left as it is.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }

    public static void A0K(View view) {
        // A null view, a view with no parent, or one whose parent is not a ViewGroup is left
        // alone, so calling this twice does nothing more.
        ViewParent parent = view == null ? null : view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // Gives the view an id of its own when it has none.
    public static void A0L(View view) {
        // An id already set is kept, so lookups by it still work; only NO_ID gets a fresh one from
        // View.generateViewId.
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
    }

    public static void A0M(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void A0O(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void A0P(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void A0Q(View view, int color, int radius) {
        A0W(view, A06(color, radius));
    }

    public static void A0W(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void A0X(View view) {
        A0L(view);
    }

    // Takes the shadow off a button.
    public static void A0a(View view) {
        // Both are zeroed because the shadow follows elevation plus translationZ; zeroing only one
        // could leave a shadow.
        view.setElevation(0.0f);
        view.setTranslationZ(0.0f);
    }

    public static void A0b(TextView textView, boolean bold, int textSizeSp) {
        textView.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale: 14 at a
        // scaled density of 3 gives 42 pixels.
        textView.setTextSize(2, textSizeSp);
    }

    public static void A0e(View... views) {
        for (View view : views) {
            A0K(view);
        }
    }

    // Whether a click's tracking is left out: a click dropped for lack of interaction data (see
    // ClickAction.isEnabled) is not tracked.
    public static boolean shouldSkipTracking(Context context, ec result, Map<String, String> headers) {
        // headers is not read; the answer depends only on result and mv.A26.
        return result == ec.A08 && mv.A26(context);
    }

    // Colours a card's title block from the colour set of the card's ad.
    public static void applyContext(uV view, ServiceRegistry adContextWrapper) {
        view.A03(adContextWrapper.getColors(), false);
    }

    // Whether the view is in a window (ViewAttachListener).
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
