package io.privonor.wave

import kotlin.jvm.functions.Function0

/**
 * Builds a [ProcessorImpl] from the dependencies held by [WaveContext].
 */
class ProcessorFactoryAction() : Function0<Any> {

    override fun invoke(): Any {
        // Each cast throws ClassCastException if the lazy value has another type, so the processor
        // is never built from mismatched dependencies.
        val dependency = WaveContext.dependency.value as Dependency
        val registry = WaveContext.orderedRegistry.value as OrderedRegistry
        val listHolder = WaveContext.listHolder.value as ListHolder
        // Resolved here but not passed to the processor.
        val prefsCache = WaveContext.prefsCache.value as PrefsCache
        val appContext = WaveContext.appContextHolder.value as AppContextHolder
        return ProcessorImpl(dependency, registry, listHolder, appContext)
    }

    companion object {
        val instance = ProcessorFactoryAction()
    }
}
