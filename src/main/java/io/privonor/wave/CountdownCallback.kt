package io.privonor.wave

class CountdownCallback(val parent: DelayedReadyBase) : () -> Unit {
    override fun invoke() {
        val parent = parent
        // Clearing ready makes each parent count at most once, even when invoked again.
        if (parent.ready) {
            parent.ready = false
            // Requires that parent is an AdLoadContext; otherwise the cast throws.
            val context = parent as AdLoadContext
            // Deliver the collected results once every provider has reported back
            if (++context.counter.element == AdRequestContext.entries.size) {
                context.onResult(context.results)
            }
        }
    }
}
