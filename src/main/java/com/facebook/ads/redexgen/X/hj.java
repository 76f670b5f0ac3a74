/*
 * There are six callbacks, none taking arguments or returning a value; each signals one page
 * event, and the implementation decides its effect.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the HTML/playable content view hX (FM hands it FN). What FN does: AFD reports the
 * impression, AFk logs an entry and shows the end card, AEY closes, AHt tells the activity close
 * reason 15, AGV pauses the screen and hides the page, AFm logs an entry. The page's bridge that
 * would call them is not in the tree.
 */
public interface hj {
    void AFD();

    void AGV();

    void AEY();

    void AFk();

    void AHt();

    void AFm();
}
