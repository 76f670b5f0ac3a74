/*
 * Every callback is abstract, so each receiver handles all five; extrasCount travels with each
 * call, and only A0A also receives a buildEvent flag and the calling method's name.
 */
package com.facebook.ads.redexgen.X;

/**
 * Receiver of the SDK's trace events: events (A06) and the steps of a traced source (A07-A09,
 * A0A with the calling method). A8 is the one that drops them all.
 */
public abstract class Xg {
    public abstract void A06(Xi event, int extrasCount);

    public abstract void A07(Xh source, int extrasCount);

    public abstract void A08(Xh source, int extrasCount);

    public abstract void A09(Xh source, int extrasCount);

    public abstract void A0A(boolean buildEvent, String callingMethod, Xh source, int extrasCount);
}
