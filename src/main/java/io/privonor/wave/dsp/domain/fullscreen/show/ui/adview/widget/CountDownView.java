/*
 * Renders countdown progress in one of five styles: a circular bar alone, a text label of
 * remaining seconds, or a label together with a smaller circular bar. setStyle records the style,
 * switches which container is visible and turns the relevant bar a quarter turn; updateProgress
 * then writes each tick into the views that style uses. Visibility is only changed in setStyle, so
 * the layout's own defaults apply until setStyle is first called, even though style starts as
 * CIRCLE.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import io.privonor.wave.CountDownBinding;
import io.privonor.wave.CountDownStyle;
import io.privonor.wave.R;

public final class CountDownView extends FrameLayout {

    /**
     * Selects the branch taken in updateProgress; only setStyle changes it after construction.
     */
    private CountDownStyle style;

    private final CountDownBinding binding;

    public CountDownView(Context context) {
        super(context);
        style = CountDownStyle.CIRCLE;
        binding = CountDownBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public CountDownView(Context context, AttributeSet attr) {
        super(context, attr);
        style = CountDownStyle.CIRCLE;
        binding = CountDownBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public CountDownView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        style = CountDownStyle.CIRCLE;
        binding = CountDownBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    /**
     * Static helper that takes the view explicitly. The label shows (max - progress) / 1000 + 1
     * with integer division: with max 5000 and progress 1200 the label reads 4, and when progress
     * equals max it still reads 1.
     */
    public static void updateProgress(CountDownView view, int progress, int max) {
        CountDownStyle style = view.style;
        switch (style) {
            case CIRCLE:
                view.binding.circleProgress.setMax(max);
                // Secondary progress is pinned to max, so that layer always spans the whole track
                // behind the primary progress.
                view.binding.circleProgress.setSecondaryProgress(max);
                view.binding.circleProgress.setProgress(progress);
                // The circle style shows no text, so any earlier label text is cleared.
                view.binding.circleText.setText("");
                break;
            case REWARD: {
                // Remaining whole seconds, rounded up.
                String text = view.getContext()
                    .getString(R.string.privonor_ads_rv_progress_text, Integer.valueOf((max - progress) / 1000 + 1));
                view.binding.labelText.setText(text);
                break;
            }
            // Same count as REWARD but formatted with the other string resource; only the label is
            // written, since labelProgress is hidden in this style.
            case SKIP: {
                String text = view.getContext()
                    .getString(R.string.privonor_ads_int_progress_text, Integer.valueOf((max - progress) / 1000 + 1));
                view.binding.labelText.setText(text);
                break;
            }
            // Writes both the small bar and the label; the bar only shows if setStyle made
            // labelProgress visible.
            case REWARD_CIRCLE: {
                view.binding.labelProgress.setMax(max);
                view.binding.labelProgress.setSecondaryProgress(max);
                view.binding.labelProgress.setProgress(progress);
                String text = view.getContext()
                    .getString(R.string.privonor_ads_rv_progress_text, Integer.valueOf((max - progress) / 1000 + 1));
                view.binding.labelText.setText(text);
                break;
            }
            case SKIP_CIRCLE: {
                view.binding.labelProgress.setMax(max);
                view.binding.labelProgress.setSecondaryProgress(max);
                view.binding.labelProgress.setProgress(progress);
                String text = view.getContext()
                    .getString(R.string.privonor_ads_int_progress_text, Integer.valueOf((max - progress) / 1000 + 1));
                view.binding.labelText.setText(text);
                break;
            }
        }
    }

    /**
     * Each branch sets the visibility of both containers, so switching between any two styles
     * leaves one consistent layout.
     */
    public final void setStyle(CountDownStyle style) {
        this.style = style;
        switch (style) {
            case CIRCLE:
                binding.circleContainer.setVisibility(VISIBLE);
                binding.labelContainer.setVisibility(GONE);

                // Rotates the bar 90 degrees counter-clockwise about its centre; with no duration
                // set, the animation goes straight to its end, and setFillAfter keeps that
                // rotation applied afterwards.
                Animation rotateAnim = new RotateAnimation(
                    0f,
                    -90f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                );
                rotateAnim.setFillAfter(true);
                binding.circleProgress.startAnimation(rotateAnim);
                break;
            case REWARD:
            case SKIP:
                binding.circleContainer.setVisibility(GONE);
                binding.labelContainer.setVisibility(VISIBLE);
                // Text-only styles hide the small bar that the circle variants show.
                binding.labelProgress.setVisibility(GONE);
                break;
            case REWARD_CIRCLE:
            case SKIP_CIRCLE:
                binding.circleContainer.setVisibility(GONE);
                binding.labelContainer.setVisibility(VISIBLE);
                binding.labelProgress.setVisibility(VISIBLE);

                Animation rotateAnim2 = new RotateAnimation(
                    0f,
                    -90f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                );
                rotateAnim2.setFillAfter(true);
                binding.labelProgress.startAnimation(rotateAnim2);
                break;
        }
    }
}
