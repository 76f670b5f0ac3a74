/*
 * Builds a new ViewIntentParser on each call from WaveContext's activityLogger and configHolder
 * values, cast to their expected types.
 */
package io.privonor.wave

internal object ComponentFactoryLambda : () -> ViewIntentParser {
    override fun invoke(): ViewIntentParser =
        ViewIntentParser(
            WaveContext.activityLogger.value as ActivityLogger,
            WaveContext.configHolder.value as ConfigHolder
        )
}
