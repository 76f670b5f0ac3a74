/*
 * Sets a progress bar's maximum to the duration and its progress to the position, curved by the
 * holder's aspectRatio.
 */
package io.privonor.wave

import kotlin.math.pow
import kotlin.math.roundToInt

internal class ProgressBarUpdater(
    private val holder: PlayerView,
) : (Pair<Long, Long>) -> Unit {
    override fun invoke(value: Pair<Long, Long>) {
        val currentPosition = value.first.toInt()
        val duration = value.second.toInt()
        holder.progressBar.max = duration

        val aspectRatio = holder.aspectRatio
        // A duration at or below 0, or a ratio of 0, gives 0. Otherwise the fraction is raised to
        // 1/aspectRatio: at 500 of 1000, ratio 0.5 gives 250 and ratio 2 gives 707.
        var newProgress =
            if (duration > 0 && aspectRatio != 0.0) {
                if (aspectRatio == 1.0) {
                    // No curve needed, use linear progress.
                    currentPosition
                } else {
                    // At or past this fraction the bar fills: ratio 0.5 gives 0.99, and ratios of
                    // 1 or more are capped at 1.0.
                    val threshold = ((1.0 - 0.98) * aspectRatio + 0.98).coerceAtMost(1.0)
                    val progress = currentPosition.toDouble() / duration
                    if (progress >= threshold) {
                        duration
                    } else {
                        val adjustedProgress = progress.pow(1.0 / aspectRatio)
                        (adjustedProgress * duration).roundToInt().coerceAtMost(duration)
                    }
                }
            } else {
                0
            }

        holder.progressBar.progress = newProgress
    }
}
