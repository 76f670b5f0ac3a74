/*
 * Lets connection code reach its df without holding one itself.
 */
package com.facebook.ads.redexgen.X;

/**
 * Hands out the log of the remote service connection (df) that a context was set up with.
 */
public interface dj {
    df ADC();
}
