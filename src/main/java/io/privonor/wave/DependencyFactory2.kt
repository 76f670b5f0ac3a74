/*
 * Builds a new AdComponents from three WaveContext services and ComponentFactory5's result. If a
 * service has the wrong type, the cast throws ClassCastException.
 */
package io.privonor.wave

internal object DependencyFactory2 : () -> AdComponents {
    override fun invoke(): AdComponents = AdComponents(
        WaveContext.rpcService.value as RpcService,
        WaveContext.eventBus.value as EventBus,
        ComponentFactory5.invoke(),
        WaveContext.waveHeaders.value as WaveHeaders
    )
}
