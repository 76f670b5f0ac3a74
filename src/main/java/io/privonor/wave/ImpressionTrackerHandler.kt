package io.privonor.wave

import android.webkit.URLUtil

internal class ImpressionTrackerHandler(private val tracker: ConfigBundle) :
    (AdEvent) -> Unit {

  override operator fun invoke(event: AdEvent) {
    // Events whose context is not AdData, or that carry no tracker list, are ignored without
    // logging.
    val adData = event.context as? AdData
    val trackers = adData?.impressionTrackers ?: return

    Logger.trace(
        LogCategory.ImpressionTracking,
        "Triggering ad extra impression trackers",
        "Trackers" to trackers,
        *event.context.extraPairs(),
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
