/*
 * Both methods are concrete, so a subclass overrides only the callback it needs.
 */
package com.facebook.ads.redexgen.adview;

/**
 * Base of the listeners that follow a view's window attachment (ViewAttachListener): they report
 * it through onAttached and onDetached. What the SDK's own base started on them is not in the
 * tree, so here they do nothing.
 */
public abstract class BaseViewListener {
    public void onAttached() {
    }

    public void onDetached() {
    }
}
