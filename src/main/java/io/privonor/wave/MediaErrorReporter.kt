package io.privonor.wave

class MediaErrorReporter(private val tracker: VastTrackingHandler, private val session: VastAd) :
  Function0<Unit> {
  override fun invoke() {
    // Reports a media display error to every error URL of this ad.
    tracker.vastParser.reportErrors(ErrorCode.MEDIA_FILE_DISPLAY_ERROR, session.vastTracking.errorUrls)
  }
}
