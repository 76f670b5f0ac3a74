/*
 * Custom view that draws itself in onDraw: it fills the padded area with the track paint A04, then
 * a left-anchored part with the progress paint A03, sized by position A01 over duration A00. Every
 * setter calls invalidate, so a change shows on the next frame.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The timer bar of a full-screen ad: a thin bar filled in the progress colour over the track
 * colour (A0A) as far as the time shown (A09) has gone of the duration. Counting down, the filled
 * part is the time left; otherwise it is the time gone. On a video it is a plugin of the player
 * (Be.A0g).
 */
public final class Am extends View implements e3 {
    public final Paint A03 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint A04 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int A00;
    public int A01;
    public boolean A02;
    public boolean A05 = true;

    public Am(Context context, int durationMs) {
        super(context);
        this.A00 = durationMs;
        // -1 is opaque white and 0 is fully transparent, so before A0A the bar is white on
        // nothing.
        this.A03.setColor(-1);
        this.A04.setColor(0);
    }

    // Clears the bar when its timing is over.
    public final void A07() {
        // Counting down, setting the position to the duration makes the filled part zero; counting
        // up, a position of zero does. Either way the bar ends empty.
        this.A01 = this.A02 ? this.A00 : 0;
        invalidate();
    }

    // Shows the given position (ms) of the duration.
    public final void A09(int positionMs) {
        this.A01 = positionMs;
        invalidate();
    }

    public final void A0A(int progressColor, int trackColor, boolean countDown) {
        this.A03.setColor(progressColor);
        this.A04.setColor(trackColor);
        this.A02 = countDown;
        invalidate();
    }

    public int getCustomDuration() {
        return this.A00;
    }

    public void setCustomDuration(int durationMs) {
        this.A00 = durationMs;
        invalidate();
    }

    // Whether the bar empties once the video it times has completed.
    public void setShouldClearAnimationWhenVideoCompleted(boolean clear) {
        this.A05 = clear;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, this.A04);
        // Example: duration 10000 and position 2500 give 0.25, so counting down fills 0.75 of the
        // width, otherwise 0.25. A duration of zero or less counts as nothing done, and positions
        // outside the range are clamped.
        float done = this.A00 <= 0 ? 0.0f : Math.min(1.0f, Math.max(0.0f, this.A01 / (float) this.A00));
        float filled = this.A02 ? 1.0f - done : done;
        canvas.drawRect(left, top, left + (right - left) * filled, bottom, this.A03);
    }
}
