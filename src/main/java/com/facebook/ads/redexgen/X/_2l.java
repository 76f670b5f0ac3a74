/*
 * A01 is set only by A03, which asks the tracker for the current state and stores it. A03 then
 * dispatches only when a handler exists and that handler's event types include the state, so an
 * item without a handler just records it. A00 is mutable and may stay null.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.VisibilityHandler;

/**
 * An item a viewability tracker (_12) follows: its id (A02), whether it is tracked each frame
 * (A04), its placement (A00), its parent (A05; A0C is the root), the state last handed to its
 * handler (A01), and what its handler reads of it (source, metaState).
 */
public class _2l<S, M> {
    /**
     * The shared root marker: it is untracked and has no parent or handler, so A03 on it only
     * records the state.
     */
    public static final _2l<?, ?> A0C = new _2l<>("", false, null, null, null, null);
    public _2m A00;
    public _2a A01;
    public final String A02;
    public final boolean A04;
    public final _2l<?, ?> A05;
    public final VisibilityHandler<S, M> A06;
    public final S source;
    public final M metaState;

    public _2l(String id, boolean tracked, _2l<?, ?> parent, VisibilityHandler<S, M> handler, S source, M metaState) {
        this.A02 = id;
        this.A04 = tracked;
        this.A05 = parent;
        this.A06 = handler;
        this.source = source;
        this.metaState = metaState;
    }

    // Hands the item's state to its handler, when the handler takes that kind of state.
    public final void A03(_12 tracker) {
        _2a state = tracker.AA7(this);
        this.A01 = state;
        if (this.A06 != null && this.A06.getEventTypes().contains(state)) {
            this.A06.dispatchVisibility(this, tracker);
        }
    }

    /**
     * Returns true unless the placement is A04; a null A00 also counts as placed, since it is not
     * A04.
     */
    public final boolean A04() {
        return this.A00 != _2m.A04;
    }
}
