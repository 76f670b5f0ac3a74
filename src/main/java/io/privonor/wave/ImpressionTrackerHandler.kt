package io.privonor.wave

import android.webkit.URLUtil

internal class ImpressionTrackerHandler(private val tracker: ConfigBundle) :
    (AdEvent) -> Unit {

  override operator fun invoke(event: AdEvent) {
    // Events that carry no tracker list are ignored without logging. The ad keeps its impression
    // trackers in icons (both ad builders pass them there).
    val adData = event.ad as? AdData
    val trackers = adData?.icons as? List<String> ?: return

    Logger.trace(
        LogCategory.ImpressionTracking,
        "Triggering ad extra impression trackers",
        "Trackers" to trackers,
        *event.ad.logParams(),
    )

    // Invalid URLs are skipped without notice; an empty list logs but enqueues nothing.
    trackers.forEach { url ->
      if (URLUtil.isValidUrl(url)) {
        tracker.session.enqueue(
            url = url,
        )
      }
    }
  }
}
