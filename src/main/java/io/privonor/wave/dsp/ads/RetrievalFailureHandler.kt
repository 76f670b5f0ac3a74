/*
 * Turns an ad retrieval failure into a load failure and logs the placement type, placement id and
 * ad token with it. A GrpcException, or any other throwable that is not an IOException, is logged
 * as an error and reported as RetrievalError carrying the original cause. An IOException is
 * treated as a connectivity problem, logged as a warning and reported as ConnectionError.
 */
package io.privonor.wave.dsp.ads

import com.squareup.wire.GrpcException
import io.privonor.wave.AdTokenType
import io.privonor.wave.LogCategory
import io.privonor.wave.Logger
import io.privonor.wave.PlacementIdKey
import io.privonor.wave.PlacementType
import io.privonor.wave.ad.AdType
import java.io.IOException

internal class RetrievalFailureHandler(
    private val adType: AdType,
    private val placementId: String,
    private val adToken: String,
    private val onFailure: (PrivonorAdsAdLoadFailureException) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (e) {
            is GrpcException ->
                Logger.error(
                    LogCategory.Network,
                    LogCategory.Load,
                    "Failed to retrieve ad",
                    e,
                    PlacementType.INSTANCE to adType.toPlacementType(),
                    PlacementIdKey to placementId,
                    AdTokenType.INSTANCE to adToken,
                ).also {
                    onFailure(PrivonorAdsAdLoadFailureException.RetrievalError(e))
                }

            is IOException ->
                Logger.instance.warn(
                    LogCategory.Network,
                    LogCategory.Load,
                    "Failed to retrieve ad",
                    e,
                    PlacementType.INSTANCE to adType.toPlacementType(),
                    PlacementIdKey to placementId,
                    AdTokenType.INSTANCE to adToken,
                ).also {
                    // ConnectionError takes no cause, so the IOException appears only in the log,
                    // not in the reported exception.
                    onFailure(PrivonorAdsAdLoadFailureException.ConnectionError())
                }

            else ->
                Logger.error(
                    LogCategory.Network,
                    LogCategory.Load,
                    "Failed to retrieve ad",
                    e,
                    PlacementType.INSTANCE to adType.toPlacementType(),
                    PlacementIdKey to placementId,
                    AdTokenType.INSTANCE to adToken,
                ).also {
                    onFailure(PrivonorAdsAdLoadFailureException.RetrievalError(e))
                }
        }
    }
}
