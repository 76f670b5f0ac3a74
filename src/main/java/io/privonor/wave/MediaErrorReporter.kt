package io.privonor.wave

class MediaErrorReporter(private val tracker: VastTrackingHandler, private val session: VastAd) :
  Function0<Unit> {
  override fun invoke() {
    // Reports a media display error to every media-file error tracker of this ad.
    tracker.vastParser.report(ErrorCode.MEDIA_FILE_DISPLAY_ERROR, session.vastTracking.mediaFileErrorTrackers)
  }
}
