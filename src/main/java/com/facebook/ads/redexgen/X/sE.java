/*
 * Every method returns void, so a view only reports; any change to the screen's step, mode or
 * history is up to the implementation.
 */
package com.facebook.ads.redexgen.X;

/**
 * What the views of a hide/report screen (sC) report back: A5d close, AAG back, A5c an event for
 * the ad activity, AG9 a step chosen, AFv the hide or report flow chosen, ABX the AdChoices page
 * asked for, ABY a report finished. FF is the screen's own.
 */
public interface sE {
    void A5d();

    void AAG();

    void A5c();

    void AG9(ge step);

    void AFv(gc mode);

    void ABX();

    void ABY();
}
