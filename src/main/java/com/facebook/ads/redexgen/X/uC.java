/*
 * Draws a horizontal page indicator with one dot per page, showing at most five at a time. The
 * selected page is drawn as a pill whose white fill grows with a 0-to-1 progress value, or as a
 * white dot in dots-only mode. setCurrentPosition records the move direction and calls A04 to
 * slide the visible window, then restarts the progress animation or just redraws. A00 and onDraw
 * share the same width arithmetic so the drawn row comes out centered.
 */
package com.facebook.ads.redexgen.X;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;

public final class uC extends View {
    public static String[] A0J = new String[]{"MXGSYDJIXT53Eu", "rSQjewWzlJJm6mH", "OTLmHCk6V9sRuaMMoAeoEWIA", "xEVpkBxJdMs8Usx", "4HebFghRFBisJMY0sXBOKXuAw8NdoIIk", "XKZ7ELYRKja0tESu6FyTVaQEn2THsruU", "DjhgBtBBpe0Qnsw2vo6CB27u6IJrUzuu", "eG2iyoTD0N1tzC"};
    /**
     * Byte table filled once by A05 during static initialization; A03 reads slices of it.
     */
    public static byte[] A0I;
    /**
     * Index of the selected page, always in [0, A0D) once set through setCurrentPosition.
     */
    public int A01;
    public final int A0D;
    public final float A0B;
    public final float A08;
    public final float A09;
    public final float A0C;
    public final float A0A;
    public final Paint A0E;
    public final Paint A0G;
    public final Paint A0F;
    public final RectF A0H;
    /**
     * Drives A00 from 0 to 1; it is null whenever no progress animation exists.
     */
    public ValueAnimator A05;
    public float A00;
    /**
     * The visible window is [A03, A02), with the start inclusive and the end exclusive.
     */
    public int A03;
    public int A02;
    /**
     * True when the last move went to a higher index or wrapped from the last page to the first.
     */
    public boolean A07;
    /**
     * Progress duration in milliseconds; zero means a page change only redraws.
     */
    public long A04;
    public boolean A06;

    static {
        A05();
    }

    public static float A02(uC dotsIndicator, float f) {
        dotsIndicator.A00 = f;
        return f;
    }

    public uC(Context context, int dotCount) {
        super(context);
        this.A01 = 0;
        this.A00 = 0.0f;
        this.A03 = 0;
        this.A02 = 0;
        this.A07 = true;
        this.A0H = new RectF();
        this.A04 = 0L;
        this.A06 = false;

        // Each size below is in density-independent units times this factor: dot radius 3, pill
        // width 24, pill height 6, gap 8, and pill corner radius half the pill height.
        float density = px.A02;
        this.A0B = 3.0f * density;
        this.A09 = 24.0f * density;
        this.A08 = 6.0f * density;
        this.A0C = 8.0f * density;
        this.A0A = this.A08 / 2f;
        this.A0D = dotCount;
        A04();

        // The track paint and the unselected-dot paint both use this decoded color; the progress
        // fill and dots-only selection are white.
        String color = A03(0, 9, 107);
        this.A0G = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.A0G.setColor(Color.parseColor(color));
        this.A0G.setStyle(Paint.Style.FILL);

        this.A0F = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.A0F.setColor(Color.WHITE);
        this.A0F.setStyle(Paint.Style.FILL);

        this.A0E = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.A0E.setColor(Color.parseColor(color));
        this.A0E.setStyle(Paint.Style.FILL);
    }

    // Recomputes the range of dots that are shown when there are more than five.
    private void A04() {
        if (this.A0D <= 5) {
            this.A03 = 0;
            this.A02 = this.A0D;
            return;
        }

        if (this.A07) {
            if (this.A01 >= this.A02) {
                if (A0J[0].length() != 14) {
                    throw new RuntimeException();
                }
                A0J[0] = "kVk1mb97Ae4y6Z";
                // Moving forward past the window end puts the selected dot second from the right,
                // e.g. A01=5 gives A03=2 and a window of [2, 7).
                this.A03 = this.A01 - 5 + 2;
            } else if (this.A01 == this.A02 - 1) {
                int tentativeEnd = this.A02;
                String[] strings = A0J;
                if (strings[6].charAt(19) == strings[5].charAt(19)) {
                    throw new RuntimeException();
                }
                strings[6] = "M5hFB8KfS4APqOoRWAJyy3kSPVToucAF";
                strings[5] = "5ObYjJgOqSTG6ZUTMyE7gnDPrG4xqxW4";
                if (tentativeEnd < this.A0D) {
                    this.A03 = this.A01 - 5 + 2;
                }
            }
            // Near the end the window pins to the last five, e.g. with 8 dots and A01=5, A03
            // becomes 3 and the window is [3, 8).
            if (this.A01 >= this.A0D - 3) {
                this.A03 = this.A0D - 5;
            }
        } else {
            // Moving backward keeps one dot of context on the left, e.g. window [2, 7) and A01=2
            // gives A03=1 and [1, 6); the first four pages reset the window to the start.
            if (this.A01 < this.A03) {
                this.A03 = this.A01 - 1;
            } else if (this.A01 == this.A03 && this.A03 > 0) {
                this.A03 = this.A01 - 1;
            }
            if (this.A01 <= 3) {
                this.A03 = 0;
            }
        }

        // Whichever branch ran, the window is clamped to at most five dots inside [0, A0D),
        // sliding A03 left if it would overrun the end.
        this.A03 = Math.max(0, this.A03);
        this.A02 = this.A03 + 5;
        if (this.A02 > this.A0D) {
            this.A02 = this.A0D;
            String[] strings = A0J;
            if (strings[6].charAt(19) != strings[5].charAt(19)) {
                A0J[4] = "J7b6LWOWNr0Bc1GXf6shmLhEJA9JYO0r";
            }
            this.A03 = this.A02 - 5;
        }
    }

    /**
     * Returns the draw scale for dot i; only a window-edge dot with hidden pages beyond it
     * shrinks, and never the selected one.
     */
    private float A01(int i) {
        if (this.A0D <= 5) {
            return 1f;
        }
        if (i == this.A01) {
            return 1f;
        }
        // Dots at a cropped edge of the visible range are drawn smaller.
        if (i == this.A03 && this.A03 > 0) return 0.6f;
        if (i == this.A02 - 1 && this.A02 < this.A0D) return 0.6f;
        return 1f;
    }

    /**
     * Returns the drawn row width: the pill (or a dot diameter in dots-only mode) for the selected
     * index, a diameter for each other dot, and one gap between neighbours; five unscaled dots
     * give 24 + 4*6 + 4*8 = 80 units.
     */
    private float A00() {
        int visibleCount = this.A02 - this.A03;
        if (visibleCount <= 0) {
            return 0f;
        }
        float total = 0f;
        if (A0J[2].length() != 24) {
            throw new RuntimeException();
        }
        A0J[2] = "Y0ZkWaxMT6jt3adZTw52BStx";
        // Scaled dot widths are summed so the row can be centered.
        for (int i = this.A03; i < this.A02; i++) {
            float scale = A01(i);
            if (i == this.A01) {
                total += (this.A06 ? (this.A0B * 2f) : this.A09) * scale;
            } else {
                total += this.A0B * 2f * scale;
            }
        }
        total += (visibleCount - 1) * this.A0C;
        return total;
    }

    /**
     * f is the left edge and f2 the vertical center; A0H is reused so no rectangle is allocated
     * per frame.
     */
    private void A06(Canvas canvas, float f, float f2, float f3) {
        if (this.A06) {
            float radius = this.A0B * f3;
            if (A0J[2].length() != 24) {
                throw new RuntimeException();
            }
            A0J[4] = "gfGE0IVM4IiiunjYNzvlXHeKRmLSnZvo";
            canvas.drawCircle(f + radius, f2, radius, this.A0F);
            return;
        }

        float w = this.A09 * f3;
        float h = this.A08 * f3;
        float r = this.A0A * f3;

        RectF rect = this.A0H;
        rect.set(f, f2 - h / 2f, f + w, f2 + h / 2f);
        canvas.drawRoundRect(rect, r, r, this.A0G);

        // The white fill covers the pill from its left edge by the fraction A00, e.g. 0.5 fills 12
        // of the 24 units.
        if (this.A00 > 0f) {
            float progressWidth = w * this.A00;
            rect.set(f, f2 - h / 2f, f + progressWidth, f2 + h / 2f);
            canvas.drawRoundRect(rect, r, r, this.A0F);
        }
    }

    private void A07(Canvas canvas, float f, float f2, float f3) {
        canvas.drawCircle(f, f2, f3, this.A0E);
    }

    /**
     * Stops any animation and shows the pill as fully filled.
     */
    public final void A08() {
        A0B();
        this.A00 = 1f;
        invalidate();
    }

    public final void A09() {
        if (this.A05 != null && this.A05.isRunning()) {
            this.A05.pause();
        }
    }

    public final void A0A() {
        if (this.A05 != null && this.A05.isPaused()) {
            this.A05.resume();
        }
    }

    public final void A0B() {
        if (this.A05 != null) {
            this.A05.cancel();
            this.A05 = null;
        }
    }

    /**
     * Stores the duration even when an animation is already running, which is left untouched;
     * otherwise progress restarts from zero and rises linearly over durationMs.
     */
    public final void A0C(long durationMs) {
        this.A04 = durationMs;

        if (this.A05 != null && this.A05.isRunning()) {
            return;
        }

        A0B();

        this.A00 = 0f;

        this.A05 = ValueAnimator.ofFloat(0f, 1f);
        this.A05.setDuration(durationMs);
        this.A05.setInterpolator(new LinearInterpolator());
        this.A05.addUpdateListener(new uB(this));
        this.A05.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.A0D <= 0) {
            return;
        }

        float contentWidth = this.A00();
        // Offsetting by half the leftover width centers the row, and each step below advances by
        // the same amount A00 summed.
        float cx = (getWidth() - contentWidth) / 2f;
        float cy = getHeight() / 2f;
        float drawX = cx;

        for (int i = this.A03; i < this.A02; i++) {
            float scale = A01(i);
            if (i == this.A01) {
                A06(canvas, drawX, cy, scale);
                float selectedDotWidth = (this.A06 ? this.A0B * 2f : this.A09) * scale;
                drawX += selectedDotWidth + this.A0C;
            } else {
                // Dots are positioned by their left edge, so the center sits one radius to the
                // right.
                float radius = this.A0B * scale;
                A07(canvas, drawX + radius, cy, radius);
                drawX += radius * 2f + this.A0C;
            }
        }
    }

    /**
     * Ignores out-of-range and unchanged positions; a real change cancels the running progress
     * first, so A0C below always restarts it.
     */
    public void setCurrentPosition(int position) {
        if (position < 0 || position >= this.A0D) {
            return;
        }

        if (this.A01 != position) {
            A0B();

            // Wrapping from the last page to the first counts as forward, and A03 is reset so A04
            // works from the start of the row.
            if (this.A01 == this.A0D - 1 && position == 0) {
                this.A07 = true;
                this.A03 = 0;
            } else {
                this.A07 = position > this.A01;
            }

            this.A01 = position;
            A04();

            if (this.A04 > 0) {
                A0C(this.A04);
            } else {
                invalidate();
            }
        }
    }

    public void setDotsOnlyMode(boolean dotsOnly) {
        this.A06 = dotsOnly;
        invalidate();
    }

    // Decodes a string from a slice of the byte table.
    public static String A03(int i, int i2, int i3) {
        byte[] bArr = Arrays.copyOfRange(A0I, i, i + i2);
        for (int i4 = 0; i4 < bArr.length; i4++) {
            bArr[i4] = (byte) ((bArr[i4] - i3) - 87);
        }
        return new String(bArr);
    }

    public static void A05() {
        byte[] bArr = new byte[]{-27, -6, -14, 8, 8, 8, 8, 8, 8};
        String[] strings = A0J;
        if (strings[6].charAt(19) == strings[5].charAt(19)) {
            throw new RuntimeException();
        }
        A0J[0] = "DreWOAfYMIn4dp";
        A0I = bArr;
    }
}
