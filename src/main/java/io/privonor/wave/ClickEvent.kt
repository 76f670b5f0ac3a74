package io.privonor.wave

/**
 * What the internal show callbacks of an ad (the ListHolder lists) receive: the shown entry and,
 * for video, whether it was played and whether it was cached.
 */
class ClickEvent(
    @JvmField val data: TimedEntry,
    @JvmField val played: Boolean?,
    @JvmField val cached: Boolean?,
)
