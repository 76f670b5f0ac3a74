/*
 * Banner with two states: expanded, showing install button, rating, title and store line over an
 * expanded background, and collapsed, showing only a minimized background and an expand button.
 * collapse is public, while expanding happens only through a tap on the expand button; both run a
 * 300 ms slide-from-top and fade transition and then pass the new state to the expand listener.
 * Taps on the icon container or the install button call the action listener. The view starts
 * expanded, and the expanded flag makes repeated collapse or expand calls do nothing.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import io.privonor.wave.FoldableBannerBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FoldableBannerView extends FrameLayout {

    private final FoldableBannerBinding binding;

    /**
     * Slide from the top and fade played together over 300 ms; the same set animates both
     * collapsing and expanding.
     */
    private final TransitionSet transition;
    private boolean expanded = true;
    private Function1 onExpandListener;
    private Function0 onActionListener;
    /**
     * Whether the last setText had non-empty text, so that expanding restores the title and store
     * line only when there is a title.
     */
    private boolean hasTitle;

    public FoldableBannerView(Context context) {
        super(context);
        transition = new TransitionSet();
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.addTransition(new Slide(Gravity.TOP));
        transition.addTransition(new Fade());
        transition.setDuration(300L);
        binding = FoldableBannerBinding.inflate(LayoutInflater.from(getContext()), this);

        bindClickListeners();
    }

    public FoldableBannerView(Context context, AttributeSet attr) {
        super(context, attr);
        transition = new TransitionSet();
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.addTransition(new Slide(Gravity.TOP));
        transition.addTransition(new Fade());
        transition.setDuration(300L);
        binding = FoldableBannerBinding.inflate(LayoutInflater.from(getContext()), this);

        bindClickListeners();
    }

    public FoldableBannerView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        transition = new TransitionSet();
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.addTransition(new Slide(Gravity.TOP));
        transition.addTransition(new Fade());
        transition.setDuration(300L);
        binding = FoldableBannerBinding.inflate(LayoutInflater.from(getContext()), this);

        bindClickListeners();
    }

    /**
     * Title and store line show only when requested and the banner is expanded, so setText while
     * collapsed keeps them hidden until the next expand.
     */
    private final void setTextVisible(boolean visible) {
        if (visible && expanded) {
            binding.bannerTitle.setVisibility(VISIBLE);
            binding.bannerStore.setVisibility(VISIBLE);
        } else {
            binding.bannerTitle.setVisibility(GONE);
            binding.bannerStore.setVisibility(GONE);
        }
    }

    private final void bindClickListeners() {
        this.binding.bannerExpandButton.setOnClickListener(v -> FoldableBannerView.onExpandClicked(this, v));

        // The icon container and install button share one handler that calls the action listener.
        for (View it : CollectionsKt.listOf(binding.bannerIconContainer, binding.bannerInstallButton)) {
            it.setOnClickListener(v -> FoldableBannerView.onActionClicked(this, v));
        }
    }

    public final void setImage(Uri uri) {
        binding.bannerIcon.setVisibility(VISIBLE);
        binding.bannerIcon.setImageURI(uri);
    }

    public final void collapse() {
        if (expanded) {
            expanded = false;
            // The transition must begin before the visibility changes below, because it records
            // the current layout and animates the changes made afterwards.
            TransitionManager.beginDelayedTransition(this, transition);

            binding.bannerInstallButton.setVisibility(GONE);
            binding.bannerExpandedBackground.setVisibility(GONE);
            binding.bannerRatingText.setVisibility(GONE);
            binding.bannerRatingStar.setVisibility(GONE);
            setTextVisible(false);
            binding.bannerMinimizedBackground.setVisibility(VISIBLE);
            // While collapsed, the expand button is the only way back to the expanded state.
            binding.bannerExpandButton.setVisibility(VISIBLE);

            Function1 onExpandListener = this.onExpandListener;
            if (onExpandListener != null) {
                // Receives false here, because expanded was already cleared above.
                onExpandListener.invoke(expanded);
            }
        }
    }

    public final void setOnExpandListener(Function1 listener) {
        this.onExpandListener = listener;
    }

    public final void setOnActionListener(Function0 listener) {
        this.onActionListener = listener;
    }

    /**
     * The text must not be null, since its length is read; an empty string hides title and store
     * line and leaves the previous title text in place.
     */
    public final void setText(String text) {
        boolean hasText = text.length() > 0;
        this.hasTitle = hasText;
        if (hasText) {
            binding.bannerTitle.setText(text);
            setTextVisible(true);
        } else {
            setTextVisible(false);
        }
    }

    /**
     * Makes the rating text visible right away in either state; the next collapse hides it again.
     */
    public final void setSubtitle(String subtitle) {
        binding.bannerRatingText.setText(subtitle);
        binding.bannerRatingText.setVisibility(VISIBLE);
    }

    private static final void onExpandClicked(FoldableBannerView view, View it) {
        if (!view.expanded) {
            view.expanded = true;
            TransitionManager.beginDelayedTransition(view, view.transition);
            view.binding.bannerInstallButton.setVisibility(VISIBLE);
            view.binding.bannerExpandedBackground.setVisibility(VISIBLE);
            view.binding.bannerRatingText.setVisibility(VISIBLE);
            view.binding.bannerRatingStar.setVisibility(VISIBLE);
            // Restores title and store line only if setText had given a non-empty title.
            view.setTextVisible(view.hasTitle);
            view.binding.bannerMinimizedBackground.setVisibility(GONE);
            // INVISIBLE rather than GONE, so the button still takes up its space in the expanded
            // layout.
            view.binding.bannerExpandButton.setVisibility(INVISIBLE);

            Function1 onExpandListener = view.onExpandListener;
            if (onExpandListener != null) {
                onExpandListener.invoke(view.expanded);
            }
        }
    }

    /**
     * Nothing happens if no action listener has been set.
     */
    private static final void onActionClicked(FoldableBannerView view, View it) {
        Function0 onActionListener = view.onActionListener;
        if (onActionListener != null) {
            onActionListener.invoke();
        }
    }
}
