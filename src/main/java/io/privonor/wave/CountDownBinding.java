/*
 * View binding for the count-down layout, inflated straight into a caller's parent rather than as
 * its own root. inflate attaches the layout, then finds the six views by id inside the parent and
 * casts them to the field types. The parent itself is what getRoot returns.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding over CountDownView's content: the ring with its text, and the label with its small
 * ring.
 */
public final class CountDownBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, not a view of the layout, so it can hold other
     * children besides this layout.
     */
    public final View rootView;
    public final View circleContainer;
    public final ProgressBar circleProgress;
    public final TextView circleText;
    public final View labelContainer;
    public final ProgressBar labelProgress;
    public final TextView labelText;

    public CountDownBinding(View rootView, View circleContainer, ProgressBar circleProgress, TextView circleText,
                            View labelContainer, ProgressBar labelProgress, TextView labelText) {
        this.rootView = rootView;
        this.circleContainer = circleContainer;
        this.circleProgress = circleProgress;
        this.circleText = circleText;
        this.labelContainer = labelContainer;
        this.labelProgress = labelProgress;
        this.labelText = labelText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout into the parent, which becomes the root; a missing view throws naming
     * its id.
     */
    public static CountDownBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails before anything is inflated, since the layout needs a parent to
        // attach to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent immediately.
        inflater.inflate(R.layout.privonor_ads_view_count_down, parent);
        // Id order must match the constructor arguments and the casts below: indexes 1 and 4 are
        // ProgressBars, 2 and 5 are TextViews. A mismatch throws ClassCastException.
        int[] ids = {R.id.countdown_circle_container, R.id.countdown_circle_progress, R.id.countdown_circle_text,
                R.id.countdown_label_container, R.id.countdown_label_progress, R.id.countdown_label_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The lookup searches the parent's descendants, not the parent itself.
            views[i] = ViewBindings.findChildViewById(parent, ids[i]);
            if (views[i] == null) {
                // The layout is already attached when this throws, so the parent keeps the
                // inflated views.
                throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(ids[i]));
            }
        }
        return new CountDownBinding(parent, views[0], (ProgressBar) views[1], (TextView) views[2], views[3],
                (ProgressBar) views[4], (TextView) views[5]);
    }
}
