package io.privonor.wave

/**
 * Lambda creating a new ListenerRegistry.
 */
object NewStateProvider : () -> ListenerRegistry {

    /**
     * Returns a fresh registry on every call, so results are not shared.
     */
    override fun invoke(): ListenerRegistry = ListenerRegistry(LinkedHashMap<Any, Any>())
}
