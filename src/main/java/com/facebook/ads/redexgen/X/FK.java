/*
 * Forces the view to a square during measurement and defers scale-type changes until the next
 * measure pass. When both sides are EXACTLY, the smaller wins. When only one side is exact, that
 * side sets the square, capped by the other size when it is positive.
 */
package com.facebook.ads.redexgen.X;

public final class FK extends uP {
    /**
     * The pending scale type stored by setScaleType; it stays null until one is set.
     */
    public ScaleType A00;

    public FK(Hi context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY. Example: exact 300 by exact 200 gives 200 by 200.
        if (MeasureSpec.getMode(widthMeasureSpec) == 1073741824 && MeasureSpec.getMode(heightMeasureSpec) == 1073741824) {
            int size = Math.min(maxWidth, maxHeight);
            setMeasuredDimension(size, size);
        } else if (MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
            // Example: an exact width of 300 with a height size of 250 gives 250 by 250, while a
            // height size of 0 leaves 300 by 300.
            if (maxHeight > 0) {
                maxWidth = Math.min(maxWidth, maxHeight);
            }
            setMeasuredDimension(maxWidth, maxWidth);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == 1073741824) {
            if (maxWidth > 0) {
                maxHeight = Math.min(maxWidth, maxHeight);
            }
            setMeasuredDimension(maxHeight, maxHeight);
        } else {
            // When neither side is exact, the superclass measures, and the result need not be
            // square.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        ScaleType scaleType = this.A00;
        if (A01[5].charAt(24) == 'y') {
            throw new RuntimeException();
        }
        A01[1] = "";
        // The stored type is pushed to the superclass only after measuring, and only when one was
        // set.
        if (scaleType != null) {
            super.setScaleType(this.A00);
        }
    }

    // Stores the scale type and applies it on the next measure pass.
    @Override
    public void setScaleType(ScaleType scaleType) {
        this.A00 = scaleType;
    }

    public static String[] A01;

    static {
        A01 = new String[]{"", "", "", "", "", "", "", ""};
    }
}
