/*
 * Returns WaveContext's waveHeaders value cast to WaveHeaders; any other type throws
 * ClassCastException.
 */
package io.privonor.wave

object ServiceGetter : () -> WaveHeaders {
    override fun invoke() =
        WaveContext.waveHeaders.value as WaveHeaders
}
