/*
 * Concrete AdRequestManager that only forwards its four dependencies to the superclass
 * constructor.
 */
package io.privonor.wave;

public final class ProcessorImpl extends AdRequestManager {
    public ProcessorImpl(Dependency processors, OrderedRegistry mediators, ListHolder journeyTracker, AppContextHolder context) {
        super(processors, mediators, journeyTracker, context);
    }
}
