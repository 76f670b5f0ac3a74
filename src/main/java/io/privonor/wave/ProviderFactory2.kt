/*
 * Creates a new DisplayInfoCallback around the given ForegroundChecker on each invocation.
 */
package io.privonor.wave

internal class ProviderFactory2(
    private val provider: ForegroundChecker,
) : Function0<DisplayInfoCallback> {
    override fun invoke(): DisplayInfoCallback = DisplayInfoCallback(provider)
}
