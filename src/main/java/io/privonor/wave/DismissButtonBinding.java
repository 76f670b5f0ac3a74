/*
 * Binds the views of the dismiss-button layout after inflating it directly into a given parent,
 * exposing the close icon and the reward close container, icon and text as fields. The parent
 * itself is the binding root. Construction goes through inflate, which throws if any expected
 * child is absent.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DismissButtonBinding implements ViewBinding {
    public final View rootView;
    public final ImageView closeIcon;
    public final LinearLayout rewardCloseContainer;
    public final ImageView rewardCloseIcon;
    public final TextView rewardText;

    public DismissButtonBinding(View rootView, ImageView closeIcon, LinearLayout rewardCloseContainer,
                                ImageView rewardCloseIcon, TextView rewardText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.rewardCloseContainer = rewardCloseContainer;
        this.rewardCloseIcon = rewardCloseIcon;
        this.rewardText = rewardText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with the parent as root, so its children are attached to the parent
     * and every lookup below searches within the parent.
     */
    public static DismissButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.privonor_ads_dismiss_button, parent);
        // id holds the identifier currently being looked up, so when a lookup returns null the
        // exception below names the first missing view; all five lookups must succeed before a
        // binding is returned.
        int id = R.id.close_icon;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
        if (closeIcon != null) {
            id = R.id.main_button_container;
            FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(parent, id);
            if (buttonContainer != null) {
                id = R.id.reward_close_container;
                LinearLayout rewardContainer = (LinearLayout) ViewBindings.findChildViewById(parent, id);
                if (rewardContainer != null) {
                    id = R.id.reward_close_icon;
                    ImageView rewardIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
                    if (rewardIcon != null) {
                        id = R.id.reward_text;
                        TextView rewardText = (TextView) ViewBindings.findChildViewById(parent, id);
                        if (rewardText != null) {
                            return new DismissButtonBinding(parent, closeIcon, rewardContainer, rewardIcon, rewardText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
}
