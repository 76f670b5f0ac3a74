/*
 * Fetches the advertising ID and app set ID from Google Play services and caches them together as
 * one AdvertisingInfo. The constructor starts a fetch on the IO dispatcher, so the value may be
 * ready before anyone asks. Once it is set, getAdvertisingInfo returns the cached object. If both
 * lookups fail, nothing is cached and the next call tries again.
 */
package io.adn.sdk.internal.data.api.local

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.await
import io.adn.sdk.internal.domain.model.privacy.AdvertisingInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdvertisingIdsDataSource(val context: Context) {
    private var advertisingInfo: AdvertisingInfo? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        scope.launch { getAdvertisingInfo() }
    }

    @Suppress("SwallowedException")
    private fun advertisingIdInfo(): AdvertisingIdClient.Info? =
        try {
            // This is a blocking call. Any failure is logged and mapped to null, so the app set
            // lookup still runs.
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Throwable) {
            Logger.e("AdvertisingDataService", e)
            null
        }

    @Suppress("SwallowedException")
    private suspend fun appSetIdInfo(): AppSetIdInfo? =
        try {
            AppSet.getClient(context).appSetIdInfo.await()
        } catch (e: Throwable) {
            Logger.e("AdvertisingDataService", e)
            null
        }

    suspend fun getAdvertisingInfo(): AdvertisingInfo? {
        if (advertisingInfo != null) return advertisingInfo
        val adInfo = advertisingIdInfo()
        val appSetInfo = appSetIdInfo()
        // One ID is enough. For example, with only an app set ID, adId and
        // isLimitAdTrackingEnabled stay null.
        if (adInfo != null || appSetInfo != null) {
            advertisingInfo = AdvertisingInfo(
                adId = adInfo?.id,
                appSetId = appSetInfo?.id,
                appSetIdScope = appSetInfo?.scope,
                isLimitAdTrackingEnabled = adInfo?.isLimitAdTrackingEnabled,
            )
        }
        return advertisingInfo
    }
}
