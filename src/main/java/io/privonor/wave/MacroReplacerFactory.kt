/*
 * Builds a new MacroReplacer from the current ad config on every call.
 */
package io.privonor.wave

object MacroReplacerFactory : Function0<MacroReplacer> {
    override fun invoke(): MacroReplacer = MacroReplacer(ServiceRegistry.adConfig.value)
}
