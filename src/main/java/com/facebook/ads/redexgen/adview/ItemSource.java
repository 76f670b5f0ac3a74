/*
 * An immutable bundle of six values fixed at construction and read back through getters. The
 * nested Listener receives an item's code and value when it is shown and when it is hidden.
 */
package com.facebook.ads.redexgen.adview;

import android.view.View;

/**
 * What a tracked item shows (ViewVisibilityHelper): its view, whether it is ready, the listener
 * told when it is shown or hidden with its code and value, and its url.
 */
public final class ItemSource {
    private final View view;
    private final boolean ready;
    private final Listener listener;
    private final int code;
    private final String value;
    private final String url;

    public ItemSource(View view, boolean ready, Listener listener, int code, String value, String url) {
        this.view = view;
        this.ready = ready;
        this.listener = listener;
        this.code = code;
        this.value = value;
        this.url = url;
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * The view is not checked at construction, so it may be null, and getView then returns null;
     * hasView tells the two cases apart.
     */
    public boolean hasView() {
        return this.view != null;
    }

    public View getView() {
        return this.view;
    }

    public Listener getListener() {
        return this.listener;
    }

    public int getCode() {
        return this.code;
    }

    public String getValue() {
        return this.value;
    }

    public String getUrl() {
        return this.url;
    }

    public interface Listener {
        void onShown(int code, String value);

        void onHidden(int code, String value);
    }
}
