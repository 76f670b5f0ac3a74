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
            this.errorPending = false;
            VideoErrorReporter reporter = (VideoErrorReporter) this;
            AdContext adContext = reporter.adContext;
            reporter.tracker.track(reporter.adUnit, new TrackingEvent(adContext.requestId, "Error", exception, adContext.placementId, adContext.source.name));
        }
    }
}
