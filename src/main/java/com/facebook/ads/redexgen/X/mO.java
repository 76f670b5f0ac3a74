package com.facebook.ads.redexgen.X;

/**
 * Base of the events that the event dispatchers hand to their subscribers.
 */
public abstract class mO {
}
