/*
 * Static helpers for Android view layout: shifting rectangles by insets, wiring window-inset
 * listeners, centring children, setting margins and testing whether a view's on-screen bounds meet
 * an area. The inset listeners capture the view's padding (and, for setInsetsListener, its
 * margins) once when installed. They pass those rects to the caller's callback on each inset pass
 * and always return the insets unconsumed.
 */
package io.privonor.wave;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public abstract class ViewUtils { 
   /**
    * Each side of r that is greater than 0 is pushed out by the matching side of insets, while
    * zero or negative sides stay as they are. Example: r (0, 10, 100, 0) with insets (5, 5, 5, 5)
    * gives (0, 15, 105, 0).
    */
   public static final Rect addInsets(Rect r,Rect insets) {
		int left=r.left;
		Integer right=Integer.valueOf(r.right);
		Integer bottom=Integer.valueOf(r.bottom);
		Integer top=Integer.valueOf(r.top);
	Integer none = null;
		Integer positiveLeft = r.left > 0 ? r.left : null;
		Integer newLeft = positiveLeft != null ? positiveLeft.intValue() + insets.left : left;
		Integer positiveTop = top.intValue() > 0 ? top : none;
		Integer newTop = positiveTop != null ? positiveTop.intValue() + insets.top : top.intValue();
		Integer positiveRight = right.intValue() > 0 ? right : none;
		Integer newRight = positiveRight != null ? positiveRight.intValue() + insets.right : right.intValue();
		Integer positiveBottom = bottom.intValue() > 0 ? bottom : none;
		Integer newBottom = positiveBottom != null ? positiveBottom.intValue() + insets.bottom : bottom.intValue();
		return new Rect(newLeft.intValue(), newTop.intValue(), newRight.intValue(), newBottom.intValue());
	}

	/**
	 * Runs the callback with view, insets and the padding rect captured at install time, then
	 * returns the insets unchanged so other listeners still see them.
	 */
	public static final WindowInsetsCompat applyInsets(Function3 function3,Rect rect,View view,WindowInsetsCompat windowInsetsCompat){
		function3.invoke(view, windowInsetsCompat, rect);
		return windowInsetsCompat;
	}

	/**
	 * Does nothing when there is no display cutout. Otherwise it calls back once per cutout
	 * bounding rect, each time with the same safe-inset rect, so a cutout with no bounding rects
	 * gives no calls.
	 */
	public static final WindowInsetsCompat applyCutoutInsets(Function5 callback,Rect paddingInsets,Rect marginInsets,View view,WindowInsetsCompat insets){
		DisplayCutoutCompat displayCutout = insets.getDisplayCutout();
		if (displayCutout != null) {
			Rect safeInsets = new Rect(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
			for (Rect boundingArea : displayCutout.getBoundingRects()) {
				callback.invoke(view, boundingArea, safeInsets, paddingInsets, marginInsets);
			}
		}
		return insets;
	}

	public static final void setInsetsListener(View view,Function5 callback){
		// Padding and margins are read once here, so later changes to them are not seen by the
		// listener.
		Rect paddingInsets = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// Views whose layout params are missing or are not MarginLayoutParams get 0 for every
		// margin, since instanceof is false for null.
		ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) (layoutParams instanceof ViewGroup.MarginLayoutParams ? layoutParams : null);
		int marginLeft = leftParams != null ? leftParams.leftMargin : 0;
		ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
		ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? layoutParams2 : null);
		int marginTop = topParams != null ? topParams.topMargin : 0;
		ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
		ViewGroup.MarginLayoutParams rightParams = (ViewGroup.MarginLayoutParams) (layoutParams3 instanceof ViewGroup.MarginLayoutParams ? layoutParams3 : null);
		int marginRight = rightParams != null ? rightParams.rightMargin : 0;
		ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
		ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) (layoutParams4 instanceof ViewGroup.MarginLayoutParams ? layoutParams4 : null);
		int marginBottom = bottomParams != null ? bottomParams.bottomMargin : 0;
		Rect marginInsets = new Rect(marginLeft, marginTop, marginRight, marginBottom);
		ViewCompat.setOnApplyWindowInsetsListener(view, (view1, insets)->applyCutoutInsets(callback,paddingInsets,marginInsets,view1,insets));
		// A view that is already laid out gets an inset pass requested now; otherwise an
		// InsetsLayoutListener is attached to it.
		if (ViewCompat.isLaidOut(view)) {
			ViewCompat.requestApplyInsets(view);
		} else {
			view.addOnLayoutChangeListener(new InsetsLayoutListener());
		}
	}	

	public static final void addCenteredView(FrameLayout frameLayout,View view){
		// Gravity 17 is Gravity.CENTER, so the wrap-content child sits in the middle of the frame.
		frameLayout.addView(view, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 17));
	}

	public static final void setLayoutInsetsListener(FrameLayout frameLayout,Function3 callback){
		Rect paddingInsets = new Rect(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), frameLayout.getPaddingBottom());
		ViewCompat.setOnApplyWindowInsetsListener(frameLayout, (v, insets)->applyInsets(callback,paddingInsets,v,insets));
		if (ViewCompat.isLaidOut(frameLayout)) {
			ViewCompat.requestApplyInsets(frameLayout);
		} else {
			frameLayout.addOnLayoutChangeListener(new InsetsLayoutListener());
		}
	}

	// Each bit of mask resets the matching margin to 0: 1 left, 2 top, 4 bottom, 8 right.
	public static void setLayoutMargins(LinearLayout v,int left,int top,int bottom,int right,int mask){
    ViewGroup.LayoutParams params = v.getLayoutParams();
    // v's params must be FrameLayout.LayoutParams, or this cast throws ClassCastException.
    // Example: margins 8, 8, 8, 8 with mask 5 (bits 1 and 4) end as left 0, top 8, right 8, bottom
    // 0.
    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
        if((mask&1)!=0) left=0;
        if((mask&2)!=0) top=0;
        if((mask&4)!=0) bottom=0;
        if((mask&8)!=0) right=0;
	  	frameParams.leftMargin=left;
	  	frameParams.rightMargin=right;
	  	frameParams.bottomMargin=bottom;
	  	frameParams.topMargin=top;
	  	v.setLayoutParams(frameParams);
	}

	public static boolean isIntersecting(View view, Rect area) {
		List extras = CollectionsKt.emptyList();
		try {
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			Rect viewRect = new Rect(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + location[1]);
			// Rect.intersects needs a real overlap, so rects that only share an edge do not count.
			Boolean intersects = Boolean.valueOf(Rect.intersects(viewRect, area));
			// A view whose screen position is exactly (0, 0) is reported as not intersecting. For
			// example, a 100×100 view there against area (50, 50, 200, 200) gives false despite
			// the overlap.
			if (viewRect.left == 0) {
				if (viewRect.top == 0) {
					intersects = Boolean.valueOf(false);
				}
			}
			Boolean result = intersects;
			if (result != null) {
				return result.booleanValue();
			}
		} catch (Exception e) {
			ErrorReporter3.reportError(e, extras);
		}
		return false;
	}

	/*
	| Sets the margins of the view's [LayoutParams] if possible.
	*/
	public static final void applyMargins(View view, Rect inset) {
		int left = inset.left;
		int top = inset.top;
		int right = inset.right;
		int bottom = inset.bottom;
		List extras = CollectionsKt.emptyList();
		try {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			// Params that are not MarginLayoutParams leave the margins untouched, but
			// requestLayout still runs.
			if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
				layoutParams = null;
			}
			ViewGroup.MarginLayoutParams layoutParams2 = 
			(ViewGroup.MarginLayoutParams) layoutParams;
			if (layoutParams2 != null) {
				layoutParams2.setMargins(left, top, right, bottom);
			}
			view.requestLayout();
			Unit unit = Unit.INSTANCE;
		} catch (Exception e) {
			ErrorReporter3.reportError(e, extras);
		}
	}
	/**
	 * Puts the loading view in the middle of the player; the player hides it again once playback
	 * is ready.
	 */
	public static final void setupAutoHide(ViewGroup player, View loading) {
		// Uses the same centred wrap-content layout as addCenteredView, but accepts any ViewGroup
		// parent.
		player.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
	}
}
