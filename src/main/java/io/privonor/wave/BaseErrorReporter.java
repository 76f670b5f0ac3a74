/*
 * Turns an error into an ErrorActivityState for the bound service, taking the activity, enabled
 * flag and ad info from the handler. A task built from this reporter is posted to the main thread
 * 60 seconds after construction.
 */
package io.privonor.wave;

public abstract class BaseErrorReporter implements SdkMarker {
    public boolean errorPending;

    public BaseErrorReporter() {
        this.errorPending = true;
        MainThreadExecutor.postDelayed(60000L, new ActionInvoker2(this));
    }

    // Only the first error is reported.
    public final void reportError(PrivonorException exception) {
        if (this.errorPending) {
            // The flag is cleared before the state is built, so a failure below still blocks later
            // reports.
            this.errorPending = false;
            // Only ServiceBinding subclasses get past this cast; any other subclass fails here
            // with a ClassCastException.
            ServiceBinding reporter = (ServiceBinding) this;
            ActivityAdHost adContext = reporter.handler;
            reporter.service.updateState(reporter.label, new ErrorActivityState(adContext.activity, "Error", exception, adContext.enabled, adContext.adController.info));
        }
    }
}
