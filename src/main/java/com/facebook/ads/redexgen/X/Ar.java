/*
 * Runs after Aq has set dp. A view holds one click listener, so dq replaces dp and only dq runs.
 */
package com.facebook.ads.redexgen.X;

/**
 * The sound button that _6C builds when its layout is not chained: Aq with its own tap (dq), which
 * logs the tap and turns the sound on or off.
 */
public final class Ar extends Aq {
    public Ar(Hi context, nO eventDispatcher) {
        super(context, eventDispatcher);
        setOnClickListener(new dq(this));
    }
}
