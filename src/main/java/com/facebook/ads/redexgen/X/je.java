/*
 * There is a single abstract method, so a lambda can serve as the listener.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the ad activity's back key (jY.A0A): true when the screen has handled the press, so
 * the activity stays open.
 */
public interface je {
    boolean onBackPressed();
}
