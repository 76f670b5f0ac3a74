package io.privonor.wave;

/**
 * Passes all four dependencies straight to AdRequestManager. It adds nothing of its own.
 */
public final class ProcessorImpl extends AdRequestManager {
    public ProcessorImpl(AdLoader processors, AdapterRegistry mediators, EventTracker journeyTracker, ForegroundChecker context) {
        super(processors, mediators, journeyTracker, context);
    }
}
