/*
 * A full-size overlay with a sheet that slides up from the bottom edge, plus the show and hide
 * logic around it. show and hide each set the shown flag first and return early if it already
 * holds the target value, then run 300 ms view-property animations: the overlay fades, and the
 * sheet slides by its own height while fading. Views become GONE only in the end actions, after
 * the fade-out and slide-out finish, and the hidden listener is called from the sheet's end
 * action.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import io.privonor.wave.BottomSheetBinding;
import io.privonor.wave.BottomSheetShownTask;
import io.privonor.wave.BottomSheetLayoutListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BottomSheetView extends FrameLayout {

    /**
     * Inflated straight into this view, so the overlay and sheet become its first two children;
     * onFinishInflate depends on that order.
     */
    private final BottomSheetBinding binding;

    private Function0 onShownListener;
    private Function0 onHiddenListener;

    /**
     * Read only by the overlay click handler; once disableDismiss sets it false, nothing in this
     * view sets it back.
     */
    private boolean dismissible = true;
    /**
     * Set at the start of show and cleared at the start of hide, so it reports the target state
     * even while an animation is still running.
     */
    private boolean shown;

    public BottomSheetView(Context context) {
        super(context);
        binding = BottomSheetBinding.inflate(LayoutInflater.from(getContext()), this);
        // Tapping the overlay hides the sheet unless disableDismiss was called.
        binding.overlay.setOnClickListener(v -> BottomSheetView.onCloseClicked(this, v));
    }

    public BottomSheetView(Context context, AttributeSet attr) {
        super(context, attr);
        binding = BottomSheetBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.overlay.setOnClickListener(v -> BottomSheetView.onCloseClicked(this, v));
    }

    public BottomSheetView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        binding = BottomSheetBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.overlay.setOnClickListener(v -> BottomSheetView.onCloseClicked(this, v));
    }

    /**
     * hide itself does nothing if the sheet is already hidden, so repeated taps on the overlay
     * have no further effect.
     */
    private static final void onCloseClicked(BottomSheetView view, View it) {
        if (view.dismissible) {
            view.hide();
        }
    }

    /**
     * Runs as the end action of the overlay fade-out; making the fully transparent overlay GONE
     * stops it from taking touches.
     */
    private static final void hideCloseButton(BottomSheetView view) {
        view.binding.overlay.setVisibility(GONE);
    }

    /**
     * End action of the sheet slide-out: the sheet becomes GONE before the hidden listener runs,
     * and the listener is skipped if it was cleared in the meantime, for example on detach.
     */
    private static final void onHideFinished(BottomSheetView view) {
        view.binding.sheet.setVisibility(GONE);
        Function0 onHiddenListener = view.onHiddenListener;
        if (onHiddenListener != null) {
            onHiddenListener.invoke();
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        // Children declared in XML after the two inflated views are moved into the sheet's content container.
        if (childCount > 2) {
            // Copied out first because removing views shifts indices; with four children, indices
            // 2 and 3 are collected and later moved into sheetContent in the same order.
            List<View> children = new ArrayList<>();
            for (int i = 2; i < childCount; ++i) {
                children.add(getChildAt(i));
            }

            // Every child is removed before reparenting, since a view that still has a parent
            // cannot be added to sheetContent; the overlay and sheet are then re-added at indices
            // 0 and 1.
            removeAllViewsInLayout();
            addView(binding.overlay);
            addView(binding.sheet);

            for (View view : children) {
                binding.sheetContent.addView(view);
            }
        }
    }

    public static final BottomSheetBinding getBinding(BottomSheetView view) {
        return view.binding;
    }

    public static final Function0 getOnShownListener(BottomSheetView view) {
        return view.onShownListener;
    }

    public final void setOnShownListener(Function0 listener) {
        this.onShownListener = listener;
    }

    public final void setOnHiddenListener(Function0 listener) {
        this.onHiddenListener = listener;
    }

    public final boolean isSheetShown() {
        return shown;
    }

    public final void clearListeners() {
        this.onShownListener = null;
        this.onHiddenListener = null;
    }

    public final void disableDismiss() {
        dismissible = false;
    }

    /**
     * Drops both listeners, so animations that end after detachment call nothing outside this
     * view.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.onShownListener = null;
        this.onHiddenListener = null;
    }

    public final void show() {
        if (shown) {
            return;
        }

        shown = true;

        binding.overlay.setVisibility(VISIBLE);
        // Alpha is zeroed before the sheet becomes visible, so it stays invisible while show waits
        // for the first layout pass.
        binding.sheet.setAlpha(0f);
        binding.sheet.setVisibility(VISIBLE);
        binding.overlay.animate()
            .alpha(1f)
            .setDuration(300L)
            .start();

        // The slide-in needs the sheet's height, so wait for layout if it is not known yet.
        if (!ViewCompat.isLaidOut(binding.sheet) || binding.sheet.isLayoutRequested()) {
            binding.sheet.addOnLayoutChangeListener(new BottomSheetLayoutListener(this));
        } else {
            // Starts one full sheet height below its resting place: a 600 px tall sheet begins at
            // translationY 600 and animates to 0 while its alpha goes from 0 to 1.
            binding.sheet.setTranslationY(binding.sheet.getHeight());
            binding.sheet.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(300L)
                .withEndAction(new BottomSheetShownTask(this))
                .start();
        }
    }

    public final void hide() {
        if (!shown) {
            return;
        }

        shown = false;

        binding.overlay.animate()
            .alpha(0f)
            .setDuration(300L)
            .withEndAction(() -> hideCloseButton(this))
            .start();

        // The animation starts from the current translation, so a hide during the slide-in moves
        // the sheet down from wherever it is at that moment.
        binding.sheet.animate()
            .translationY(binding.sheet.getHeight())
            .setDuration(300L)
            .alpha(0f)
            .withEndAction(() -> onHideFinished(this))
            .start();
    }
}
