/*
 * Turns the playback and touch activity of one media session into string parameter maps and passes
 * each to an AdEventManager under the ad id. Every public log method starts from buildBaseParams,
 * adds its own values such as elapsed time, relative coordinates or touch event fields, then calls
 * dispatch, which adds the event name and calls sink.logEvent. Pause, complete, skip and both
 * touch methods call a session mark method before reading the session, so values read afterwards
 * see the updated marks.
 */
package com.facebook.ads.redexgen.adview

import android.net.Uri

class VideoSettings(
    private val adId: String,
    private val sink: AdEventManager,
    title: String,
    uri: Uri,
    ttl: Long
) {

    companion object {
        private var decodeBytes = ByteArray(0)
        private var decodeState = arrayOf("", "", "", "", "", "", "", "")
        /**
         * Shared bounds check that decides whether logViewability emits anything.
         */
        private val boundsChecker = RewardedAdDelegate
        init {
            initDecodeTable()
        }

        // Decodes a slice of the obfuscated byte table into a string.
        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val decoded = decodeBytes.copyOfRange(offset, offset + length)
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].toInt() xor key xor 0x67).toByte()
            }
            return String(decoded)
        }

        private fun initDecodeTable() {
            if (decodeState[4][10] == 'P') {
                throw RuntimeException()
            }
            decodeState[1] = ""
            decodeBytes = byteArrayOf()
        }
        }

    /**
     * One session per instance, built once from the constructor values; every log call reads and
     * marks this same object.
     */
    private val session: TrackedMediaSource =
        TrackedMediaSource(title, adId, uri, ttl)

    private fun buildBaseParams(): MutableMap<String, String> {
        // LinkedHashMap keeps insertion order: base keys first, event-specific keys next, the
        // event name last.
        val params: MutableMap<String, String> = LinkedHashMap<String, String>()
        val mediaKey = session.key
        params.put(decodeString(185, 10, 124), mediaKey)
        val mediaTitle = session.title
        params.put(decodeString(231, 14, 95), mediaTitle)
        val uriString = session.uri.toString()
        params.put(decodeString(153, 10, 99), uriString)
        val timestamp = session.timestamp.toString()
        params.put(decodeString(128, 16, 6), timestamp)

        val extension = session.fileExtension
        // A null extension or query value leaves its key out instead of storing an empty value.
        if (extension != null) {
            params.put(decodeString(163, 13, 58), extension)
        }

        val queryValue = session.queryValue
        if (queryValue != null) {
            if (decodeState[6][5] == 'K') {
                throw RuntimeException()
            }
            decodeState[2] = ""
            params.put(decodeString(47, 16, 40), queryValue)
        }

        return params
    }

    fun logProgress() {
        val params = buildBaseParams()
        val durationMs = session.elapsedMs
        // With no elapsed value the duration key is simply absent.
        if (durationMs != null) {
            val durVal = durationMs.toLong()
            val durationStrVal = durVal.toString()
            params.put(decodeString(108, 20, 42), durationStrVal)
        }
        val type = AdEventType.PROGRESS
        dispatch(type, params)
    }

    fun logPause() {
        session.markStart()
        val params = buildBaseParams()
        // Uses the same duration key as logProgress, but with a constant decoded value instead of
        // session.elapsedMs.
        params.put(decodeString(108, 20, 42), decodeString(0, 1, 124))
        val type = AdEventType.PAUSE
        dispatch(type, params)
    }

    fun logComplete() {
        session.markBegin()
        val params = buildBaseParams()
        val type = AdEventType.COMPLETE
        dispatch(type, params)
    }

    fun logSkip() {
        session.markBegin()
        val params = buildBaseParams()
        val type = AdEventType.SKIP
        dispatch(type, params)
    }

    fun logStall() {
        val params = buildBaseParams()
        val durationMs = session.elapsedMs
        if (durationMs != null) {
            val durVal = durationMs.toLong()
            val durationStrVal = durVal.toString()
            params.put(decodeString(108, 20, 42), durationStrVal)
        }
        val type = AdEventType.STALL
        dispatch(type, params)
    }

    fun logReplay() {
        val params = buildBaseParams()
        val type = AdEventType.REPLAY
        dispatch(type, params)
    }

    fun logViewability(xCoord: Float, yCoord: Float, width: Int, height: Int) {
        // Points outside the area, or a zero or negative width or height, produce no event; this
        // also keeps the divisions below away from zero.
        if (!boundsChecker.isInBounds(xCoord, yCoord, width, height)) {
            return
        }

        val params = buildBaseParams()

        // Coordinates become fractions in [0, 1]; x = 540 in width 1080 gives 0.5, and y = 1920 in
        // height 1920 gives 1.0.
        val relX = xCoord / width
        params.put(decodeString(195, 18, 101), relX.toString())

        val relY = yCoord / height
        params.put(decodeString(213, 18, 48), relY.toString())

        val durationMs = session.elapsedMs
        if (durationMs != null) {
            val durVal = durationMs.toLong()
            val durationStrVal = durVal.toString()
            params.put(decodeString(108, 20, 42), durationStrVal)
        }

        val type = AdEventType.VIEWABILITY
        dispatch(type, params)
    }

    fun logTouchStart(event: TimedEvent?) {
        session.markEnd()
        val params = buildBaseParams()

        // durationMs goes under a key distinct from the elapsed-time key the playback methods use.
        val touchDuration = session.durationMs
        if (touchDuration != null) {
            val tdVal = touchDuration.toLong()
            val tdStrVal = tdVal.toString()
            params.put(decodeString(245, 20, 13), tdStrVal)
        }

        // A null event sends only the session values; a null detail omits just its own key.
        if (event != null) {
            val tsStr = event.timestampMs.toString()
            params.put(decodeString(63, 10, 52), tsStr)
            val lbl = event.label
            params.put(decodeString(73, 12, 50), lbl)
            val det = event.detail
            if (det != null) {
                params.put(decodeString(85, 13, 114), det)
            }
        }

        val type = AdEventType.TOUCH_START
        dispatch(type, params)
    }

    fun logTouchEnd(event: TimedEvent?) {
        session.markEnd()
        val params = buildBaseParams()

        val touchDuration = session.durationMs
        if (touchDuration != null) {
            val tdVal = touchDuration.toLong()
            val tdStrVal = tdVal.toString()
            params.put(decodeString(245, 20, 13), tdStrVal)
        }

        if (event != null) {
            val tsStr = event.timestampMs.toString()
            params.put(decodeString(63, 10, 52), tsStr)
            val lbl = event.label
            params.put(decodeString(73, 12, 50), lbl)
            val det = event.detail
            if (det != null) {
                params.put(decodeString(85, 13, 114), det)
            }
        }

        val type = AdEventType.TOUCH_END
        dispatch(type, params)
    }

    fun logMessage(message: String) {
        val params = buildBaseParams()
        params.put(decodeString(25, 11, 56), message)
        val type = AdEventType.MESSAGE
        dispatch(type, params)
    }

    /**
     * Mutates the caller's map: the event name is written last, so it overwrites any earlier value
     * under the same key, and the map goes to the sink as it is.
     */
    private fun dispatch(type: AdEventType, params: MutableMap<String, String>) {
        val typeStr = type.eventName
        params.put(decodeString(98, 10, 23), typeStr)
        sink.logEvent(adId, params)
    }
}
