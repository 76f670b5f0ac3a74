/*
 * Turns player ad events into logged tracking actions while the PlacementService is enabled. Each
 * event type maps to one ButtonAction or to none. Each action is logged through the owner's
 * configStore with the ad id, position, player state and timestamp. An extra ConsentInfo detail is
 * attached only for creative show failures and pausable events, derived from the failure cause or
 * the pause source.
 */
package io.privonor.wave

import io.privonor.wave.utils.media.JPlayer.PlaybackException

internal class TrackingEventMapper(private val owner: PlacementService) : (Any?) -> Unit {
    override operator fun invoke(evt: Any?) {
        // The cast runs before the enabled check, so a null or non-AdEvent argument throws
        // ClassCastException even when the owner is disabled.
        val ed = evt as AdEvent
        if (PlacementService.isEnabled(owner)) {
            // Event types without a branch, such as VIDEO_LOADED, give an empty list, so nothing
            // is logged for them.
            val actions = when (ed.type) {
                // Clicks are split by where they landed. Close and skip buttons get their own
                // actions; any other location, or a missing click state, counts as a plain CLICK.
                MediaEventType.CLICK -> when (ed.data.clickState?.clickLocation) {
                    AdButtonType.CLOSE_BUTTON -> listOf(ButtonAction.CLOSE)
                    AdButtonType.SKIP_BUTTON -> listOf(ButtonAction.SKIP)
                    else -> listOf(ButtonAction.CLICK)
                }

                MediaEventType.USER_REWARDED -> listOf(ButtonAction.REWARD_DELIVERED)
                MediaEventType.CREATIVE_SHOW -> listOf(ButtonAction.CREATE_VIEW)
                MediaEventType.PAUSE -> listOf(ButtonAction.PAUSE)
                MediaEventType.RESUME -> listOf(ButtonAction.RESUME)
                MediaEventType.VIDEO_LOOP -> listOf(ButtonAction.LOOP)
                MediaEventType.VIDEO_FIRST_QUARTILE -> listOf(ButtonAction.FIRST_QUARTILE)
                MediaEventType.VIDEO_HALF -> listOf(ButtonAction.MIDPOINT)
                MediaEventType.VIDEO_THIRD_QUARTILE -> listOf(ButtonAction.THIRD_QUARTILE)
                MediaEventType.VIDEO_COMPLETE -> listOf(ButtonAction.COMPLETE)
                MediaEventType.VIDEO_MUTE -> listOf(ButtonAction.MUTE)
                MediaEventType.VIDEO_UNMUTE -> listOf(ButtonAction.UNMUTE)
                MediaEventType.CREATIVE_SHOW_FAILURE -> listOf(ButtonAction.CREATIVE_SHOW_ERROR)
                MediaEventType.BACKGROUND -> listOf(ButtonAction.BACKGROUND)
                MediaEventType.FOREGROUND -> listOf(ButtonAction.FOREGROUND)
                else -> emptyList()
            }

            // Each list holds zero or one action, so one event logs at most once. The info below
            // is chosen by the event's class, not by its action.
            actions.forEach { action ->
                owner.configStore.logEvent(
                    adId = ed.ad.id,
                    buttonAction = action,
                    adPosition = ed.position,
                    playerState = ed.data,
                    timestampMillis = ed.timestamp,
                    adContext = ed.ad,
                    info = when (ed) {
                        is CreativeShowFailure -> ed.mediaState?.let { cause ->
                            when (cause) {
                                // For a creative show failure, the three singleton states map
                                // straight to their ConsentInfo values, and a MediaStateError is
                                // classified by its wrapped error. Any other state, or a null
                                // mediaState, gives no info.
                                MediaNotFoundState.INSTANCE -> ConsentInfo.CREATIVE_SHOW_ERROR_MEDIA_NOT_FOUND
                                MediaNotLoadedState.INSTANCE -> ConsentInfo.CREATIVE_SHOW_ERROR_MEDIA_NOT_LOADED
                                PlayerNotFoundError.instance -> ConsentInfo.CREATIVE_SHOW_ERROR_PLAYER_NOT_FOUND

                                is MediaStateError -> (cause.error as? CreativeWaveException)?.let { error ->
                                    when (error) {
                                        is MediaWaveException -> if (error.reason is TimeoutReason) {
                                            // A MediaWaveException whose reason is a TimeoutReason
                                            // counts as a timeout; any other media failure counts
                                            // as media not loaded.
                                            ConsentInfo.CREATIVE_SHOW_ERROR_TIMEOUT
                                        } else {
                                            ConsentInfo.CREATIVE_SHOW_ERROR_MEDIA_NOT_LOADED
                                        }

                                        is RenderWaveException -> ConsentInfo.CREATIVE_SHOW_ERROR_RENDER_ERROR
                                    }
                                } ?: (cause.error as? PlaybackException)?.let { error ->
                                    when (error) {
                                        // The wrapped error is tried as a CreativeWaveException,
                                        // then as a PlaybackException, then as an SdkException,
                                        // and the first step that yields a value wins. A
                                        // PlaybackException other than the timeout singleton or a
                                        // VideoPlaybackException yields null, so the chain moves
                                        // on. An SdkException that is neither render-process-gone
                                        // nor a state timeout counts as media not loaded. If
                                        // nothing matches, the result is
                                        // CREATIVE_SHOW_ERROR_UNKNOWN.
                                        TimeoutPlaybackException.TIMEOUT -> ConsentInfo.CREATIVE_SHOW_ERROR_TIMEOUT
                                        is VideoPlaybackException -> ConsentInfo.CREATIVE_SHOW_ERROR_PLAYBACK_ERROR
                                        else -> null
                                    }
                                } ?: (cause.error as? SdkException)?.let { error ->
                                    when (error) {
                                        is RenderProcessGoneException -> ConsentInfo.CREATIVE_SHOW_ERROR_RENDER_ERROR
                                        is StateTimeoutException -> ConsentInfo.CREATIVE_SHOW_ERROR_TIMEOUT
                                        else -> ConsentInfo.CREATIVE_SHOW_ERROR_MEDIA_NOT_LOADED
                                    }
                                } ?: ConsentInfo.CREATIVE_SHOW_ERROR_UNKNOWN

                                else -> null
                            }
                        }

                        is PausableAd -> ed.pauseListener?.let {
                            // For a pausable event, the info follows the pause source; a null
                            // pauseListener gives no info.
                            when (it) {
                                InfoSheetState.BACKGROUND -> ConsentInfo.PAUSE_BACKGROUND
                                InfoSheetState.PRODUCT_OVERLAY -> ConsentInfo.PAUSE_PRODUCT_PAGE
                                InfoSheetState.POPUP_BUTTON -> ConsentInfo.PAUSE_POPUP_BUTTON
                                InfoSheetState.INFO_BOTTOM_SHEET -> ConsentInfo.PAUSE_INFO_POPUP
                            }
                        }

                        else -> null
                    }
                )
            }
        }
    }
}
