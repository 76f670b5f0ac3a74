/*
 * Binds the popup layout's root LinearLayout, its arrow image and its label text. inflate inflates
 * the layout without a parent and looks up each child by id, returning a binding only when both
 * are found.
 */
package io.privonor.wave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.privonor.wave.R;

/**
 * View binding over the ad screen's popup button: a tinted background with an arrow and a label.
 */
public final class PrivonorAdsVideoPopupLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView videoClickButtonArrow;
    public final TextView videoClickButtonText;

    private PrivonorAdsVideoPopupLayoutBinding(LinearLayout rootView, ImageView videoClickButtonArrow,
                                               TextView videoClickButtonText) {
        this.rootView = rootView;
        this.videoClickButtonArrow = videoClickButtonArrow;
        this.videoClickButtonText = videoClickButtonText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent (a PopupWindow takes the root); a missing view throws
     * naming its id.
     */
    public static PrivonorAdsVideoPopupLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.privonor_ads_video_popup_layout, null, false);
        // id always holds the id being looked up, so the exception names the first view found
        // missing.
        int id = R.id.video_click_button_arrow;
        ImageView arrow = ViewBindings.findChildViewById(root, id);
        if (arrow != null) {
            id = R.id.video_click_button_text;
            TextView text = ViewBindings.findChildViewById(root, id);
            if (text != null) {
                // The root is cast to LinearLayout, so a layout with another root type fails here
                // with ClassCastException.
                return new PrivonorAdsVideoPopupLayoutBinding((LinearLayout) root, arrow, text);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the int id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
