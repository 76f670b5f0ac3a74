/*
 * Forwards one ad event to that ad's native-video tracking session, with a duration that defaults
 * to 1.
 */
package io.privonor.wave

class NativeVideoEventTask(private val registry: OmidSessionManager, private val event: AdEvent) :
  (()-> Unit) {
  override fun invoke() {
    try {
      // A missing session means nothing happens; any exception is logged, not rethrown.
      val tracker = registry.sessionMap.value["${event.ad.id}_${CreativeType2.NativeVideo.name}"]
      tracker?.handleEvents(
        TimestampedEntry(
          event, event.data.videoPlaybackState.duration ?: 1L
        )
      )
    } catch (e: Exception) {
      Analytics.instance.error(LogCategory.Unknown, "Unknown error happened", e)
    }
  }
}
