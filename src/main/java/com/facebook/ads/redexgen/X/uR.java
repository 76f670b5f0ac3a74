/*
 * Each star is a uF at its bitmap size, placed in starSize-square layout params. setRating walks
 * the children by index and swaps the colour filter.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of rating stars (_6f's title block): the given number of rating icons (qn.RATINGS, as ES
 * and hI show a rating) of the given size; setRating tints the first ones, rounded to whole ones,
 * in the second colour, the rest in the first.
 */
public final class uR extends LinearLayout {
    public final int A00;
    public final int A01;

    public uR(Context context, int starSize, int count, int emptyColor, int filledColor) {
        super(context);
        this.A00 = emptyColor;
        this.A01 = filledColor;
        for (int i = 0; i < count; i++) {
            addView(new uF(context, emptyColor, -1, qn.RATINGS), new LinearLayout.LayoutParams(starSize, starSize));
        }
    }

    public final void setRating(float rating) {
        // Math.round rounds half up: a rating of 3.5 fills 4 stars and 3.4 fills 3. Anything
        // rounding to 0 or below fills none, and anything rounding to count or above fills all.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setColorFilter(i < Math.round(rating) ? this.A01 : this.A00);
        }
    }
}
