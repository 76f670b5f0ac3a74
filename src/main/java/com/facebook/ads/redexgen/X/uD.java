/*
 * Keeps progress in A06, the countdown in A07 and an optional bitmap in A08, and onDraw paints all
 * of them into one rect, A04, with four paints. Progress moves either at once through setProgress
 * or A04, or through the ValueAnimator in A09, which A02 and A03 pause and resume. Every setter
 * invalidates, so the next draw uses the current fields.
 */
package com.facebook.ads.redexgen.X;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Round progress button of the full-screen toolbar: a ring filled clockwise with the progress
 * (0-100), the seconds left in its middle, or an icon when no countdown runs.
 */
public class uD extends View {
    public final Paint A00 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint A01 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint A02 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint A03 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF A04 = new RectF();
    public final boolean A05;
    public float A06;
    /**
     * -1 means no countdown; onDraw then shows the bitmap A08 if one is set.
     */
    public int A07 = -1;
    public Bitmap A08;
    public ValueAnimator A09;

    public uD(Context context, boolean redesigned) {
        super(context);
        this.A05 = redesigned;
        this.A00.setStyle(Paint.Style.STROKE);
        // Both ring paints get a 3-unit stroke scaled by px.A02; onDraw insets the oval by this
        // width so the stroke stays inside the view.
        this.A00.setStrokeWidth(3.0f * px.A02);
        this.A01.setStyle(Paint.Style.STROKE);
        this.A01.setStrokeWidth(3.0f * px.A02);
        this.A02.setTextAlign(Paint.Align.CENTER);
        this.A02.setTextSize(14.0f * px.A02);
        // Starting colours: the ring is 0x80FFFFFF, white at half alpha in ARGB; progress and text
        // are -1, opaque white; content alpha is full and the ring is outlined only.
        A05(0x80FFFFFF, -1, 255, false);
    }

    // Pauses the progress animation.
    public final void A02() {
        if (this.A09 != null) {
            this.A09.pause();
        }
    }

    // Resumes the progress animation.
    public final void A03() {
        if (this.A09 != null) {
            this.A09.resume();
        }
    }

    public final void A04(float progress, int secondsLeft) {
        this.A07 = secondsLeft;
        setProgress(progress);
    }

    public final void A05(int ringColor, int progressColor, int contentAlpha, boolean filledRing) {
        this.A00.setColor(ringColor);
        // The filled style paints the whole oval in the ring colour behind the arc and the
        // content.
        this.A00.setStyle(filledRing ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        this.A01.setColor(progressColor);
        this.A02.setColor(progressColor);
        this.A02.setAlpha(contentAlpha);
        this.A03.setAlpha(contentAlpha);
        invalidate();
    }

    public final float getProgress() {
        return this.A06;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = this.A01.getStrokeWidth();
        this.A04.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(this.A04, this.A00);
        // Starts at -90 degrees, the top, and sweeps 3.6 degrees per unit: progress 25 gives 90
        // degrees, a quarter ring ending at the right.
        canvas.drawArc(this.A04, -90.0f, 3.6f * this.A06, false, this.A01);
        if (this.A07 >= 0) {
            // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs:
            // with ascent -14 and descent 4, the baseline sits 5 below the centre.
            float baseline = this.A04.centerY() - (this.A02.descent() + this.A02.ascent()) / 2.0f;
            canvas.drawText(String.valueOf(this.A07), this.A04.centerX(), baseline, this.A02);
        } else if (this.A08 != null) {
            canvas.drawBitmap(this.A08, null, this.A04, this.A03);
        }
    }

    public void setCountdownTextSize(int sizePx) {
        this.A02.setTextSize(sizePx);
        invalidate();
    }

    public void setImage(qn icon) {
        this.A07 = -1;
        this.A08 = qo.A01(icon);
        invalidate();
    }

    public void setProgress(float progress) {
        if (this.A09 != null) {
            // Cancelled first so a running animator cannot overwrite the value set here. Nulling
            // it also makes A02 and A03 do nothing until setProgressWithAnimation runs again.
            this.A09.cancel();
            this.A09 = null;
        }
        // Clamped to 0–100: 150 becomes 100 and -5 becomes 0.
        this.A06 = Math.max(0.0f, Math.min(100.0f, progress));
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        if (this.A09 != null) {
            this.A09.cancel();
        }
        // Animates from the current value, so a call in mid-animation continues from wherever the
        // cancelled animation stopped.
        this.A09 = ValueAnimator.ofFloat(this.A06, Math.max(0.0f, Math.min(100.0f, progress)));
        this.A09.addUpdateListener(animation -> {
            this.A06 = (Float) animation.getAnimatedValue();
            invalidate();
        });
        this.A09.start();
    }
}
