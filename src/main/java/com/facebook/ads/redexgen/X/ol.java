/*
 * An immutable record of a card's position, the card count and its unit; nothing here checks that
 * the position is below the count.
 */
package com.facebook.ads.redexgen.X;

/**
 * One card of the full-screen carousel (_5o; adview's CarouselItem): its position, the number of
 * cards and its ad unit.
 */
public final class ol {
    public final int A00;
    public final int A01;
    public final fE A02;

    public ol(int position, int count, fE unit) {
        this.A00 = position;
        this.A01 = count;
        this.A02 = unit;
    }
}
