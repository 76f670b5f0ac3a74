/*
 * Holds the info bar's root frame and its two icons as final fields, so callers reach the views
 * without lookups; getRoot returns the frame itself.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * The ad screen's info bar: the info and logo icons. AdViewBinding builds it from the looked-up
 * views.
 */
public final class BottomInfoBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView info;
    public final ImageView logo;

    public BottomInfoBarBinding(FrameLayout rootView, ImageView info, ImageView logo) {
        this.rootView = rootView;
        this.info = info;
        this.logo = logo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
