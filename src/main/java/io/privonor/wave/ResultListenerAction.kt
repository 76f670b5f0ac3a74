/*
 * When the flag has a key, submits a TrackingAction for the banner to TaskRunner. With a null key,
 * it removes the banner's entry from the registry's request states instead.
 */
package io.privonor.wave

class ResultListenerAction(
    val dep: ActivityRegistry,
    val traceEvent: BannerWebAd,
) : Function1<TaggedFlag, Unit> {
    override fun invoke(flag: TaggedFlag) {
        val key = flag.key
        if (key != null) {
            TaskRunner.submit(TrackingAction(traceEvent, key))
        } else {
            dep.requestStates.remove(traceEvent.id)
        }
    }
}
