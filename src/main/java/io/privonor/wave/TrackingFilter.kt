/*
 * Returns the wrapper's children whose extras value equals ServingState.TRACKING.
 */
package io.privonor.wave

internal class TrackingFilter(private val wrapper: DomNodeWrapper2) : () -> Any {
    override fun invoke(): Any {
        return wrapper.children.value.filter {
            it.extras.value == ServingState.TRACKING
        }
    }
}
