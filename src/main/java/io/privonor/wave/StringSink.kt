/*
 * Forwards each received string to the config store's lifecycle callback.
 */
package io.privonor.wave

class StringSink(
    val dep: ConfigStore,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        dep.lifecycle.callback.accept(value)
    }
}
