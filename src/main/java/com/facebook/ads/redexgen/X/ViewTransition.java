/*
 * A single abstract method, so an implementation can be a lambda; the two flags are independent,
 * giving four combinations.
 */
package com.facebook.ads.redexgen.X;

/**
 * One transition of a view that the call-to-action animation Ay runs (Ay.A0L): A4b takes the view
 * to its end state (true) or back to its start (false), at once when immediate. Its original name
 * is not in the tree.
 */
public interface ViewTransition {
    void A4b(boolean toEnd, boolean immediate);
}
