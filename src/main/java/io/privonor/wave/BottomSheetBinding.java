/*
 * Inflates the bottom sheet layout straight into a caller's parent, then finds the overlay, panel
 * and content views inside it and stops at the first one absent. The parent doubles as the binding
 * root, so getRoot returns the view the caller already owns.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding over BottomSheetView's two children: the dimming overlay and the sheet with its
 * content container.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final View rootView;
    public final View overlay;
    public final View sheet;
    public final FrameLayout sheetContent;

    public BottomSheetBinding(View rootView, View overlay, View sheet, FrameLayout sheetContent) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.sheet = sheet;
        this.sheetContent = sheetContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout into the parent, which becomes the root; a missing view throws naming
     * its id.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why the lookups
        // below search parent for them.
        inflater.inflate(R.layout.privonor_ads_view_bottom_sheet, parent);
        // id is updated before each lookup so the exception at the bottom names the view that
        // failed; for example, a missing panel reports the panel's resource name, not the
        // overlay's.
        int id = R.id.bottom_sheet_overlay;
        View overlay = ViewBindings.findChildViewById(parent, id);
        if (overlay != null) {
            id = R.id.bottom_sheet_panel;
            View sheet = ViewBindings.findChildViewById(parent, id);
            if (sheet != null) {
                id = R.id.bottom_sheet_content;
                FrameLayout content = ViewBindings.findChildViewById(parent, id);
                if (content != null) {
                    return new BottomSheetBinding(parent, overlay, sheet, content);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
}
