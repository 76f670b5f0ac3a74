/*
 * Base for a rewarded fullscreen ad that passes its rewarded listener to the superclass and also
 * returns it from getListener. On each event, handle notifies the reward callbacks synchronously
 * on the calling thread and then queues a RewardCallbackInvoker on the tertiary executor, so those
 * callbacks have returned before that task is queued.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class RewardedAdBase extends PrivonorAdsFullscreenAd2 implements EventListener{
	public RewardedAdBase(TimedEntry ad,ListHolder callbacks,PrivonorAdsRewardedAdListener rewardedListener){
		super(ad,callbacks,rewardedListener,0);
		this.rewardedListener=rewardedListener;
	}
	public final PrivonorAdsRewardedAdListener  rewardedListener;

	@Override
	public final PrivonorAdsFullscreenAdListener getListener(){
		return this . rewardedListener;
	}

	@Override
    public final void handle(AdEvent event) {
        ListHolder callbacks = this . callbacks ;
        // The event data is built once, and the same object goes to every callback.
        var eventData = createEventData( event ) ;
        // callbacks.fourth (the reward list) must be an ArrayList, or this cast throws.
        for ( Function1 callback : ( ArrayList<Function1> ) callbacks . fourth ) { callback . invoke( eventData ) ; }
        TaskRunner . executeOnTertiary( new RewardCallbackInvoker(this) ) ;
    }
}
