/*
 * Shared no-argument provider that returns WaveContext's ifvConfigManager value after casting it
 * to IfvConfigManager.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

class IfvConfigManagerProviderAction() : Function0<Any?> {

    override fun invoke(): Any? {
        return (WaveContext.ifvConfigManager.value as IfvConfigManager)
    }

    companion object {
        val instance = IfvConfigManagerProviderAction()
    }
}
