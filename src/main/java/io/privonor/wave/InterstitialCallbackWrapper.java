/*
 * Turns each interstitial event into calls on the show task's ListHolder callbacks: the shown list
 * is first, the clicked list second and the closed list third, and each gets a new ClickEvent
 * holding only the ad. These list callbacks run at once on the calling thread, while the
 * main-thread notifiers and the error path's ShowErrorLambda are posted through MainThreadExecutor
 * to run later.
 */
package io.privonor.wave;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the events of a shown interstitial to its show task's callback lists and then to
 * main-thread notifiers, as RewardedCallbackWrapper does for a rewarded ad (without the reward).
 */
public final class InterstitialCallbackWrapper implements AdCallback {
    /**
     * Typed as Marker4 but cast to BaseAdShow by every handler, so the show task passed in must be
     * a BaseAdShow.
     */
    public final Marker4 target;

    public InterstitialCallbackWrapper(ShowAdTask showTask) {
        this.target = showTask;
    }

    /**
     * A show error skips the callback lists and only posts ShowErrorLambda with the wrapped
     * exception.
     */
    @Override
    public final void handleEvent(ValidationException error) {
        String message;
        // A null message becomes "" so AdShowException always gets non-null text.
        AdShowException exception = new AdShowException((message = error.getMessage()) == null ? "" : message, error);
        BaseAdShow baseAdShow0 = (BaseAdShow)this.target;
        MainThreadExecutor.runOnMain(new ShowErrorLambda(baseAdShow0, exception));
    }

    @Override
    public final void notifyClicked(AdEvent event) {
        BaseAdShow baseAdShow0 = (BaseAdShow)this.target;
        ListHolder callbackTriple0 = baseAdShow0.callbacks;
        // Both extra ClickEvent fields are always null from this wrapper.
        ClickEvent clickEvent = new ClickEvent(baseAdShow0.ad, null, null);
        for(Object object0: (ArrayList<Function1>)callbackTriple0.second) {
            ((Function1)object0).invoke(clickEvent);
        }
    }

    @Override
    public final void notifyClosed(AdEvent event) {
        BaseAdShow baseAdShow0 = (BaseAdShow)this.target;
        ListHolder callbackTriple0 = baseAdShow0.callbacks;
        ClickEvent clickEvent = new ClickEvent(baseAdShow0.ad, null, null);
        for(Object object0: (ArrayList<Function1>)callbackTriple0.third) {
            ((Function1)object0).invoke(clickEvent);
        }
        // On close, the show task is closed and the close notifier is posted after the close
        // callbacks run.
        baseAdShow0.close();
        MainThreadExecutor.runOnMain(new AdCloseNotifier(baseAdShow0));
    }

    @Override
    public final void notifyShown(AdEvent event) {
        BaseAdShow baseAdShow0 = (BaseAdShow)this.target;
        ListHolder callbackTriple0 = baseAdShow0.callbacks;
        ClickEvent clickEvent = new ClickEvent(baseAdShow0.ad, null, null);
        for(Object object0: (ArrayList<Function1>)callbackTriple0.first) {
            ((Function1)object0).invoke(clickEvent);
        }
        MainThreadExecutor.runOnMain(new AdShowNotifier(baseAdShow0));
    }
}
