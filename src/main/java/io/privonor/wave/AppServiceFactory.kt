/*
 * Each call wraps the current WaveContext.appService value in a new AppServiceHolder.
 */
package io.privonor.wave

internal class AppServiceFactory : () -> AppServiceHolder {
    override operator fun invoke() = AppServiceHolder(WaveContext.appService.value)
}
