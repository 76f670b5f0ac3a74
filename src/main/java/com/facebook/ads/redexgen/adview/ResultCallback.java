/*
 * Callback base with empty default handlers, so subclasses override only the outcomes they need.
 */
package com.facebook.ads.redexgen.adview;

public abstract class ResultCallback<T> {
    public void onError(int code, String message) {
    }

    public void onSuccess(T result) {
    }
}
