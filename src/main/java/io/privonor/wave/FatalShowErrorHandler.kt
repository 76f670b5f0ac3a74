/*
 * Logs a fatal show error for the MAIN ad position through the owner's configStore, copying id,
 * message, player state, timestamp and context from the event. The event's error type picks the
 * ConsentInfo detail attached to the entry.
 */
package io.privonor.wave

internal class FatalShowErrorHandler(private val owner: PlacementService) : (AdEventData) -> Unit {
    override operator fun invoke(event: AdEventData) {
        // While the owner is disabled, the event is dropped without any logging.
        if (PlacementService.isEnabled(owner)) {
            owner.configStore.logEvent(
                adId = event.adId,
                buttonAction = ButtonAction.FATAL_SHOW_ERROR,
                buttonMessage = event.message,
                adPosition = AdPosition.MAIN,
                playerState = event.playerState,
                timestampMillis = event.timestamp,
                adContext = event.adContext,
                info = when (event.errorType) {
                    // This when has no else branch, so a new AdErrorType value needs its own
                    // ConsentInfo branch here before the code compiles.
                    AdErrorType.AD_NOT_AVAILABLE -> ConsentInfo.FATAL_SHOW_ERROR_AD_NOT_LOADED
                    AdErrorType.NETWORK_CONNECTION -> ConsentInfo.FATAL_SHOW_ERROR_NO_CONNECTION
                    AdErrorType.EXPIRY -> ConsentInfo.FATAL_SHOW_ERROR_AD_EXPIRED
                    AdErrorType.CREATIVES_SHOW_FAILURE -> ConsentInfo.FATAL_SHOW_ERROR_ALL_CREATIVES_FAILED
                }
            )
        }
    }
}
