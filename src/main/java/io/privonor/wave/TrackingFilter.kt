package io.privonor.wave

/**
 * Keeps only items currently in the TRACKING serving state.
 */
internal class TrackingFilter(private val wrapper: DomNodeWrapper2) : () -> Any {
    override fun invoke(): Any {
        return wrapper.items.value.filter {
            it.servingState.value == ServingState.TRACKING
        }
    }
}
