/*
 * When invoked, builds a key from the prefix and the type name, passes NoOpLogger to handleEvents
 * on the matching session in the manager's sessionMap, then removes that entry.
 */
package io.privonor.wave

internal class CallbackRemover(
    private val prefix: String,
    private val type: CreativeType2,
    private val registry: OmidSessionManager,
) : () -> Unit {

    override fun invoke() {
        val key = "${prefix}_${type.name}"
        registry.sessionMap.value[key]?.handleEvents(NoOpLogger.INSTANCE)
        registry.sessionMap.value.remove(key)
    }
}
