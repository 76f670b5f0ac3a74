/*
 * Wraps a concrete player's primitive do* operations with state flags, error routing and listener
 * notifications. play() and restart() set awaitPlaying and then act in one of two ways. If the
 * backend reports ready, playback starts at once. Otherwise the player is reset, the stored data
 * source is applied again and preparation restarts, and onPreparedCallback later starts the
 * pending play at whenResume. Errors raised after play was requested go to onPlaybackFailed and
 * release the player, while earlier errors go to onError. A UI-thread ProgressTracker polls the
 * position every 16 ms to fire the start, quartile and release events, and most notifications are
 * suppressed once released is set.
 */
package io.bidmachine.rendering.internal.adform.video.player

import android.content.Context
import android.net.Uri
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.AudioFocusManager
import io.bidmachine.util.Error
import io.bidmachine.util.toError
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

internal abstract class BaseVideoPlayer(context: Context) : VideoPlayer {

    companion object {
        private const val PROGRESS_PRECISION = 1.0F
        private const val PROGRESS_TRACKING_INTERVAL_MILLIS = 16L
        private const val PERCENT_QUARTILE = 25
    }

    private val audioFocusManager = AudioFocusManager(context)
    private val prepared = AtomicBoolean(false)
    private val muted = AtomicBoolean(false)
    private val awaitPlaying = AtomicBoolean(false)
    private val released = AtomicBoolean(false)
    /**
     * Starts at -1 so the first position read, even 0, differs from it and reaches
     * onPositionChanged.
     */
    private val lastPosition = AtomicLong(-1L)
    private val progressTracker = ProgressTracker(PROGRESS_TRACKING_INTERVAL_MILLIS)

    private var dataSource: Uri? = null

    /**
     * Stays -1 until onPreparedCallback reads the duration, and also if that read throws, so
     * getDuration can return -1.
     */
    private var durationMillis = -1L
    /**
     * Position that a prepare-driven start seeks to; pause stores the current position here and
     * playOrPrepare overwrites it when given an explicit start.
     */
    private var whenResume = 0L

    // Set once playback was requested; errors after that are treated as fatal
    @Volatile
    private var awaitPreparing = false

    private var videoPlayerListener: VideoPlayerListener? = null

    abstract fun doPrepare()

    abstract fun doReset()

    abstract fun doSeekTo(millis: Long)

    abstract fun doSetVolume(volume: Float)

    @Throws(IOException::class)
    abstract fun doSetDataSource(uri: Uri)

    abstract fun doPlay()

    abstract fun doPause()

    abstract fun getCurrentPosition(): Long

    abstract fun isPlaying(): Boolean

    abstract fun isReady(): Boolean

    abstract fun doGetDuration(): Long

    abstract fun doGetVolume(): Float

    /**
     * The uri is stored only when the backend accepts it without throwing, so playOrPrepare never
     * reapplies a rejected uri.
     */
    override fun setDataSource(videoUri: Uri) {
        runCatching {
            applyDataSource(videoUri)
            dataSource = videoUri
        }
    }

    override fun getDuration(): Long {
        return durationMillis
    }

    /**
     * Drops the listener and stops polling, but leaves released unset, so later calls run without
     * notifying anyone.
     */
    override fun destroy() {
        videoPlayerListener = null
        audioFocusManager.release()
        stopProgressTracking()
    }

    override fun getVolume(): Float {
        return try {
            fetchVolume()
        } catch (e: Exception) {
            0F
        }
    }

    override fun prepare() {
        try {
            prepareCallback()
        } catch (e: Exception) {
            notifyException(e)
        }
    }

    override fun setListener(listener: VideoPlayerListener?) {
        videoPlayerListener = listener
    }

    /**
     * Clearing awaitPlaying first stops a prepare that finishes later from starting playback; the
     * saved position becomes the next resume point.
     */
    override fun pause() {
        runCatching {
            awaitPlaying.set(false)
            pausePlayback()
            whenResume = fetchCurrentPosition()
        }
    }

    open fun seekTo(millis: Long) {
        doSeekTo(millis)
    }

    /**
     * After a release, the duration is passed as the start, so a ready player seeks to the end;
     * otherwise null keeps whenResume.
     */
    override fun play() {
        try {
            awaitPreparing = true
            playCallback(if (released.get()) {
                getDuration()
            } else {
                null
            })
        } catch (e: Exception) {
            handlePreparingException(e)
        }
    }

    open fun handleError(error: Error) {
        if (awaitPreparing) {
            handlePreparingError(error)
        } else {
            notifyError(error)
        }
    }

    override fun onAudioFocusGain(focusChange: Int?) {
        audioFocusManager.request()
        setVolumeSafely(1F)
    }

    override fun onAudioFocusLoss(focusChange: Int?) {
        audioFocusManager.release()
        setVolumeSafely(0F)
    }

    /**
     * Clearing released and the quartile counter lets the start and quartile events fire again,
     * and playback is forced to begin at 0.
     */
    override fun restart() {
        try {
            released.set(false)
            progressTracker.reset()
            playCallback(0L)
        } catch (e: Exception) {
            handlePreparingException(e)
        }
    }

    /**
     * Completes only after play was requested and before release; seeking to the duration after
     * pause leaves the position at the end.
     */
    override fun handleCompletion() {
        if (awaitPreparing && !released.get()) {
            pause()
            seekToSafely(getDuration())
            notifyCompleted()
        }
    }

    open fun getCurrentPositionSafely(): Long? {
        return try {
            fetchCurrentPosition()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * compareAndSet consumes a pending play exactly once, passing ready=true so whenResume is
     * applied by a seek; prepared is never cleared, so onPrepared reaches the listener at most
     * once per instance.
     */
    open fun onPreparedCallback() {
        updateDuration()
        if (awaitPlaying.compareAndSet(true, false)) {
            playOrPrepare(true, whenResume)
        }
        notifyPrepared()
    }

    private fun updateDuration() {
        runCatching {
            durationMillis = fetchDuration()
        }
    }

    private fun callbackHandler(): VideoPlayerListener? {
        return videoPlayerListener
    }

    open fun prepareCallback() {
        doPrepare()
    }

    open fun resetCallback() {
        doReset()
    }

    open fun pausePlayback() {
        doPause()
    }

    open fun startPlayback() {
        doPlay()
    }

    open fun fetchCurrentPosition(): Long {
        return getCurrentPosition()
    }

    open fun fetchDuration(): Long {
        return doGetDuration()
    }

    open fun fetchVolume(): Float {
        return doGetVolume()
    }

    open fun checkPlaying(): Boolean {
        return isPlaying()
    }

    open fun checkReady(): Boolean {
        return isReady()
    }

    open fun applyVolume(volume: Float) {
        doSetVolume(volume)
    }

    @Throws(IOException::class)
    open fun applyDataSource(videoUri: Uri) {
        doSetDataSource(videoUri)
    }

    open fun pauseCallback() {
        audioFocusManager.pause()
        notifyPaused()
        stopProgressTracking()
    }

    open fun resumeCallback() {
        audioFocusManager.resume()
        notifyResumed()
        startProgressTracking()
    }

    /**
     * awaitPlaying is set before playOrPrepare so that, if preparation is needed,
     * onPreparedCallback starts playback when it finishes.
     */
    private fun playCallback(whenPlay: Long?) {
        awaitPlaying.set(true)
        playOrPrepare(isReadySafely(), whenPlay)
    }

    // Plays right away when the player is ready, otherwise resets and prepares it again
    private fun playOrPrepare(playerReady: Boolean, whenPlay: Long?) {
        try {
            // A null start keeps the position saved by an earlier pause; failures in this method
            // go through handleError, so they count as fatal once awaitPreparing is set.
            if (whenPlay != null) {
                whenResume = whenPlay
            }
            if (playerReady) {
                if (whenPlay != null) {
                    seekToSafely(whenPlay)
                }
                startPlayback()
                return
            }
            resetCallback()
            // The source is applied again after the reset so that prepareCallback has something to
            // load; this step is skipped when no uri was ever accepted.
            dataSource?.let(::applyDataSource)
            prepareCallback()
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Fires at most once per release cycle, because release sets the flag that the early return
     * checks.
     */
    open fun handlePreparingError(error: Error) {
        if (released.get()) {
            return
        }
        callbackHandler()?.onPlaybackFailed(this, error)
        release()
    }

    open fun notifyError(error: Error) {
        if (!released.get()) {
            callbackHandler()?.onError(this, error)
        }
    }

    /**
     * compareAndSet means that repeated calls give a single onReleased until restart clears the
     * flag.
     */
    open fun release() {
        if (released.compareAndSet(false, true)) {
            audioFocusManager.release()
            callbackHandler()?.onReleased(this)
        }
    }

    open fun isPlayingSafely(): Boolean {
        return try {
            checkPlaying()
        } catch (e: Exception) {
            false
        }
    }

    open fun isReadySafely(): Boolean {
        return try {
            checkReady()
        } catch (e: Exception) {
            false
        }
    }

    open fun setVolume(volume: Float) {
        updateMuteOnSetVolumeCallback(volume)
        setVolumeCallback(volume)
    }

    open fun seekToSafely(millis: Long) {
        runCatching {
            seekTo(millis)
        }
    }

    open fun stopProgressTracking() {
        progressTracker.stop()
    }

    open fun handleException(throwable: Throwable) {
        handleError(throwable.toError())
    }

    open fun handlePreparingException(throwable: Throwable) {
        handlePreparingError(throwable.toError())
    }

    open fun notifyException(throwable: Throwable) {
        notifyError(throwable.toError())
    }

    open fun setVolumeSafely(volume: Float) {
        runCatching {
            applyVolume(volume)
        }
    }

    open fun startProgressTracking() {
        if (released.get()) {
            return
        }
        progressTracker.start()
    }

    /**
     * Reports only transitions. For example, 0.5 then 0.7 reports nothing, and 0.5 then 0 reports
     * muted=true; since muted starts false, a first non-zero volume reports nothing.
     */
    open fun updateMuteOnSetVolumeCallback(volume: Float) {
        val isMute = volume == 0F
        if (muted.compareAndSet(!isMute, isMute)) {
            notifyMuteChanged(isMute)
        }
    }

    open fun notifyMuteChanged(isMute: Boolean) {
        if (!released.get()) {
            callbackHandler()?.onMuteChanged(this, isMute)
        }
    }

    open fun setVolumeCallback(volume: Float) {
        if (!released.get()) {
            callbackHandler()?.onSetVolume(this, volume)
        }
    }

    /**
     * A null position is ignored; equal consecutive positions are filtered, and getAndSet still
     * records the position while released.
     */
    open fun updatePosition(position: Long?) {
        if (position != null && lastPosition.getAndSet(position) != position && !released.get()) {
            callbackHandler()?.onPositionChanged(this, position)
        }
    }

    open fun notifyPrepared() {
        if (prepared.compareAndSet(false, true)) {
            callbackHandler()?.onPrepared(this)
        }
    }

    open fun notifyPaused() {
        if (!released.get()) {
            callbackHandler()?.onPlaybackPaused(this)
        }
    }

    open fun notifyResumed() {
        if (!released.get()) {
            callbackHandler()?.onPlaybackResumed(this)
        }
    }

    open fun notifyCompleted() {
        if (!released.get()) {
            callbackHandler()?.onPlaybackCompleted(this)
        }
    }

    open fun notifyStarted() {
        if (!released.get()) {
            callbackHandler()?.onPlaybackStarted(this)
        }
    }

    open fun notifyFirstQuartile() {
        if (!released.get()) {
            callbackHandler()?.onFirstQuartile(this)
        }
    }

    open fun notifyMidpoint() {
        if (!released.get()) {
            callbackHandler()?.onMidpoint(this)
        }
    }

    open fun notifyThirdQuartile() {
        if (!released.get()) {
            callbackHandler()?.onThirdQuartile(this)
        }
    }

    /**
     * Polls on the UI thread while running, reporting positions and firing the playback milestones
     * in order through currentQuartile.
     */
    private inner class ProgressTracker(
        private val delayMillis: Long
    ) : UiRunnable {

        private val isRunning = AtomicBoolean(false)
        private val currentQuartile = AtomicInteger(0)

        /**
         * Reschedules itself every delayMillis until stop clears isRunning, and that check also
         * drops a run already queued. The position is reported even while playback is paused.
         */
        override fun onRun() {
            if (!isRunning.get()) return
            if (isPlayingSafely()) {
                checkProgress()
            }
            getCurrentPositionSafely().let(::updatePosition)
            UiUtils.onUiThread(this, delayMillis)
        }

        fun reset() {
            currentQuartile.set(0)
        }

        /**
         * For example, take duration 20000 and position 4850, so progress is 24.25. At quartile 1
         * the expected value is 25 and the threshold is 24, so first quartile fires and the
         * counter moves to 2. Only one step fires per tick. Quartile 4 needs progress above 99 and
         * then releases; from 5 onward no branch matches.
         */
        fun checkProgress() {
            val position = getCurrentPositionSafely() ?: return
            val duration = getDuration()
            if (duration > 0) {
                val quartile = currentQuartile.get()
                val progress = position * 100F / duration
                val expectedProgress = PERCENT_QUARTILE * quartile
                if (progress > expectedProgress - PROGRESS_PRECISION) {
                    when (quartile) {
                        0 -> notifyStarted()
                        1 -> notifyFirstQuartile()
                        2 -> notifyMidpoint()
                        3 -> notifyThirdQuartile()
                        4 -> release()
                    }
                    currentQuartile.incrementAndGet()
                }
            }
        }

        /**
         * Stopping first cancels any queued run, so starting twice never schedules two polling
         * loops.
         */
        fun start() {
            stop()
            isRunning.set(true)
            UiUtils.onUiThread(this)
        }

        fun stop() {
            isRunning.set(false)
            UiUtils.cancelOnUiThread(this)
        }
    }
}
