/*
 * A plain mutable map with no locking, so it must be read and written from one thread.
 */
package io.privonor.wave

import android.view.View

/**
 * The banner containers by banner id: the PrivonorBannerLayout that load() registered, or the
 * frame BannerShowTask put over the activity's content. The view tasks look containers up here.
 */
class BannerViewCache {
    val views = mutableMapOf<String, View>()
}
