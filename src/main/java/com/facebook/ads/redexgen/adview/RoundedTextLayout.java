/*
 * A RelativeLayout that centers one bold black TextView over a white rounded rectangle it paints
 * itself. The constructor builds the child and the fill paint. onDraw fills a rectangle the size
 * of the view, with 10dp corners, and then calls the superclass onDraw.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.qc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RoundedTextLayout extends RelativeLayout {
    public final Paint backgroundPaint;
    public final RectF bounds;

    public RoundedTextLayout(Hi context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        // -16777216 is opaque black (0xFF000000) and the -1 below is opaque white; the style 1 is
        // bold and the gravity 17 is center.
        textView.setTextColor(-16777216);
        textView.setTextSize(16);
        textView.setText(text);
        textView.setTypeface(Typeface.defaultFromStyle(1));
        this.setGravity(17);
        // Padding scales with density: at density 2.0 this is 12 pixels on each side.
        int padding = ((int)(6f * density));
        textView.setPadding(padding, padding, padding, padding);
        this.addView(textView);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(-1);
        this.bounds = new RectF();
        qc.A0O(this, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float density = this.getContext().getResources().getDisplayMetrics().density;
        // The rectangle is rebuilt on every draw from the current size, so it follows resizes; at
        // density 3 both corner radii are 30 pixels.
        this.bounds.set(0f, 0f, ((float)this.getWidth()), ((float)this.getHeight()));
        canvas.drawRoundRect(this.bounds, density * 10f, 10f * density, this.backgroundPaint);
        super.onDraw(canvas);
    }
}
