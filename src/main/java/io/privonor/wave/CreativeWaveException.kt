package io.privonor.wave

/**
 * Why a creative failed as the show path wraps it in a MediaStateError: its media (with the reason,
 * TimeoutReason when it timed out) or its rendering. The event tracker maps the two onto their
 * show-error infos (TrackingEventMapper).
 */
sealed class CreativeWaveException(message: String, cause: Throwable?) : Exception(message, cause)

/** The creative's media failed; [reason] says why. */
class MediaWaveException(@JvmField val reason: WaveException3) : CreativeWaveException("Media failed", reason)

/** The creative could not be rendered. */
class RenderWaveException(cause: Throwable?) : CreativeWaveException("Render failed", cause)
