/*
 * Passes ad events on to a show task. Each event builds a ClickEvent for the task's ad and runs
 * the matching listener list synchronously; most events then post a notifier to the main thread.
 * The lists map by event: first for shown, second for clicked, third for closed and fourth for the
 * event in handle.
 */
package io.privonor.wave;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RewardedCallbackWrapper implements EventListener {
    public final Marker4 target;

    public RewardedCallbackWrapper(RewardedAdShowTask showTask) {
        this.target = showTask;
    }

    @Override
    public final void handle(AdEvent event) {
        // Needs the target to be a RewardedAdShow, while the other handlers need only a
        // BaseAdShow.
        RewardedAdShow rewardedAdShow0 = (RewardedAdShow)this.target;
        ListHolder callbackTriple0 = rewardedAdShow0.callbacks;
        ClickEvent clickEvent = new ClickEvent(rewardedAdShow0.ad, null, null);
        for(Object object0: (ArrayList<Function1>)callbackTriple0.fourth) {
            ((Function1)object0).invoke(clickEvent);
        }
        MainThreadExecutor.runOnMain(new RewardedNotifier(rewardedAdShow0));
    }

    @Override
    public final void handleEvent(ValidationException error) {
        String message;
        // A null error message becomes an empty string, so AdShowException always receives a
        // non-null message.
        AdShowException exception = new AdShowException((message = error.getMessage()) == null ? "" : message, error);
        BaseAdShow baseAdShow0 = (BaseAdShow)this.target;
        MainThreadExecutor.runOnMain(new ShowErrorLambda(baseAdShow0, exception));
    }

    @Override
    public final void notifyClicked(AdEvent event) {
        BaseAdShow baseAdShow0 = (BaseAdShow)this.target;
        ListHolder callbackTriple0 = baseAdShow0.callbacks;
        ClickEvent clickEvent = new ClickEvent(baseAdShow0.ad, null, null);
        // A click only runs the listeners; nothing is posted to the main thread.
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
        // Listeners run first on the calling thread, and the shown notifier is queued after them.
        MainThreadExecutor.runOnMain(new AdShowNotifier(baseAdShow0));
    }
}
