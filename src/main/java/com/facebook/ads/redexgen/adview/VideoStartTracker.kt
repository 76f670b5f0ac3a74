/*
 * Holds back a video's start when its view is attached before the player is prepared, then replays
 * that start later. onViewAttached saves the view's videoStartReason and pauses it. resumePlayback
 * uses the saved reason once and restarts with it if the player is prepared and not FINISHED. A
 * single field means only one pending start at a time.
 */
package com.facebook.ads.redexgen.adview

import android.view.View

class VideoStartTracker {
    private var pendingStartReason: ActionType? = null

    fun onViewAttached(view: View) {
        val playerView: VideoPlayerView? = if (view is VideoPlayerView) view else null
        if (playerView == null) {
            return
        }
        if (playerView.isPrepared()) {
            return
        }
        val reason = playerView.videoStartReason
        val scratchStringsArr: Array<String> = scratchStrings
        if (scratchStringsArr[1].length == scratchStringsArr[5].length) {
            throw RuntimeException()
        }
        scratchStrings[7] = ""
        pendingStartReason = reason
        playerView.pausePlayback(false, 3)
    }

    fun resumePlayback(view: View) {
        val reason = pendingStartReason ?: return
        val playerView: VideoPlayerView? = if (view is VideoPlayerView) view else null
        if (playerView == null) {
            return
        }
        // Cleared before the state check, so a start that gets skipped is dropped rather than
        // retried.
        pendingStartReason = null
        if (playerView.state != PlayerState.FINISHED && playerView.isPrepared()) {
            val scratchStringsArr: Array<String> = scratchStrings
            if (scratchStringsArr[1].length == scratchStringsArr[5].length) {
                throw RuntimeException()
            }
            scratchStrings[4] = ""
            scratchStrings[2] = ""
            playerView.startPlayback(reason, 19)
        }
    }

    companion object {
        @JvmStatic var scratchStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")
    }
}
