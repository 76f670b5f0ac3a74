package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of rating stars (_6f's title block): the given number of stars of the given size; setRating
 * fills the first stars, rounded to whole ones, in the second colour, the rest in the first.
 */
public final class uR extends LinearLayout {
    public final int A00;
    public final int A01;

    public uR(Context context, int starSize, int count, int emptyColor, int filledColor) {
        super(context);
        this.A00 = emptyColor;
        this.A01 = filledColor;
        Path star = new Path();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float radius = i % 2 == 0 ? 0.5f : 0.2f;
            float x = 0.5f + radius * (float) Math.cos(angle);
            float y = 0.5f + radius * (float) Math.sin(angle);
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        for (int i = 0; i < count; i++) {
            View view = new View(context);
            ShapeDrawable shape = new ShapeDrawable(new PathShape(star, 1.0f, 1.0f));
            shape.getPaint().setColor(emptyColor);
            view.setBackground(shape);
            addView(view, new LinearLayout.LayoutParams(starSize, starSize));
        }
    }

    public final void setRating(float rating) {
        for (int i = 0; i < getChildCount(); i++) {
            ShapeDrawable shape = (ShapeDrawable) getChildAt(i).getBackground();
            shape.getPaint().setColor(i < Math.round(rating) ? this.A01 : this.A00);
            shape.invalidateSelf();
        }
    }
}
