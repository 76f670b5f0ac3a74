/*
 * Gathers the info sheet's root layout, its nested info bar binding, two buttons and the close
 * icon into final fields, so code wiring clicks reaches each view directly. Nothing here looks
 * views up or checks them: the constructor keeps whatever it is given, and getRoot returns the
 * linear layout.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The ad screen's info sheet: its own info bar, the privacy policy and system info buttons and the
 * close icon. AdViewBinding builds it from the looked-up views.
 */
public final class BottomSheetContainerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomInfoBarBinding bottomInfoBar;
    public final Button buttonPrivacyPolicy;
    public final Button buttonSystemInfo;
    public final ImageView closeSheet;

    public BottomSheetContainerBinding(LinearLayout rootView, BottomInfoBarBinding bottomInfoBar,
                                       Button buttonPrivacyPolicy, Button buttonSystemInfo, ImageView closeSheet) {
        this.rootView = rootView;
        this.bottomInfoBar = bottomInfoBar;
        this.buttonPrivacyPolicy = buttonPrivacyPolicy;
        this.buttonSystemInfo = buttonSystemInfo;
        this.closeSheet = closeSheet;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
