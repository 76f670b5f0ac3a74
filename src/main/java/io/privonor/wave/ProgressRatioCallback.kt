package io.privonor.wave

class ProgressRatioCallback(private val target: PlayerView) : (Size) -> Unit {
    override fun invoke(size: Size) {
        // A zero dimension yields a ratio of 0 instead of dividing by zero
        val videoAspectRatio = if (size.height == 0 || size.width == 0) 0.0f else (size.width * 1.0f) / size.height
        // Example: 1920x1080 gives 1.777...; 0x1080 gives 0.
        target.contentFrame.setAspectRatio(videoAspectRatio)
    }
}
