/*
 * Close control for a full-screen ad that shows either a single icon or a container holding an
 * icon and a caption, chosen through setButtonType. Click and touch listeners are passed to both
 * icons rather than to the frame, so whichever icon is visible receives them, and changing the
 * type later needs no new registration.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.privonor.wave.CloseAction;
import io.privonor.wave.DismissButtonBinding;
import io.privonor.wave.R;

import kotlin.collections.CollectionsKt;

public final class DismissButtonView extends FrameLayout {

    private final DismissButtonBinding binding;

    public DismissButtonView(Context context) {
        super(context);
        binding = DismissButtonBinding.inflate(LayoutInflater.from(getContext()), this);
        // The frame itself stays non-clickable; because the overridden setOnClickListener never
        // calls the superclass, nothing later makes the frame clickable, and taps are handled by
        // the icons.
        setClickable(false);
    }

    public DismissButtonView(Context context, AttributeSet attr) {
        super(context, attr);
        binding = DismissButtonBinding.inflate(LayoutInflater.from(getContext()), this);
        setClickable(false);
    }

    public DismissButtonView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        binding = DismissButtonBinding.inflate(LayoutInflater.from(getContext()), this);
        setClickable(false);
    }

    /**
     * Replaces the frame's own listener handling: the same listener object goes to both icons, and
     * passing null clears both.
     */
    @Override
    public final void setOnClickListener(OnClickListener listener) {
        DismissButtonBinding binding = this.binding;
        for (ImageView it : CollectionsKt.listOf(binding.closeIcon, binding.rewardCloseIcon)) {
            it.setOnClickListener(listener);
        }
    }

    /**
     * Touch listeners follow the same rule as click listeners: both icons get the same one and the
     * frame gets none.
     */
    @Override
    public final void setOnTouchListener(OnTouchListener listener) {
        DismissButtonBinding binding = this.binding;
        for (ImageView it : CollectionsKt.listOf(binding.closeIcon, binding.rewardCloseIcon)) {
            it.setOnTouchListener(listener);
        }
    }

    /**
     * Every branch makes exactly one of closeIcon and rewardCloseContainer visible and hides the
     * other; the three plain actions differ only in the drawable.
     */
    public final void setButtonType(CloseAction closeAction) {
        switch (closeAction) {
            case FAST_FORWARD:
                binding.closeIcon.setVisibility(VISIBLE);
                binding.rewardCloseContainer.setVisibility(GONE);
                binding.closeIcon.setImageResource(R.drawable.privonor_ads_ic_full_ad_fast_forward);
                break;
            case CLOSE:
                binding.closeIcon.setVisibility(VISIBLE);
                binding.rewardCloseContainer.setVisibility(GONE);
                binding.closeIcon.setImageResource(R.drawable.privonor_ads_ic_full_ad_close);
                break;
            case SKIP:
                binding.closeIcon.setVisibility(VISIBLE);
                binding.rewardCloseContainer.setVisibility(GONE);
                binding.closeIcon.setImageResource(R.drawable.privonor_ads_ic_full_ad_skip);
                break;
            // Both reward variants show the same caption and differ only in the icon drawable.
            case REWARD_CLOSE:
                binding.closeIcon.setVisibility(GONE);
                binding.rewardCloseContainer.setVisibility(VISIBLE);
                binding.rewardCloseIcon.setImageResource(R.drawable.privonor_ads_ic_full_ad_close);
                binding.rewardText.setText(getContext().getString(R.string.privonor_ads_reward_close_btn_text));
                break;
            case REWARD_SKIP:
                binding.closeIcon.setVisibility(GONE);
                binding.rewardCloseContainer.setVisibility(VISIBLE);
                binding.rewardCloseIcon.setImageResource(R.drawable.privonor_ads_ic_full_ad_skip);
                binding.rewardText.setText(getContext().getString(R.string.privonor_ads_reward_close_btn_text));
                break;
        }
    }
}
