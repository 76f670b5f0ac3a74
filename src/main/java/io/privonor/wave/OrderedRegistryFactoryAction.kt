package io.privonor.wave

import kotlin.jvm.functions.Function0

/**
 * Creates a new [OrderedRegistry] on every call.
 */
class OrderedRegistryFactoryAction() : Function0<Any> {

    /**
     * Returns a fresh registry on each call; the shared instance holds no state.
     */
    override fun invoke(): Any {
        return OrderedRegistry()
    }

    companion object {
        val instance = OrderedRegistryFactoryAction()
    }
}
