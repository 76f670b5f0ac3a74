/*
 * A three-argument function object that casts its arguments to a String and two Ints. It passes
 * them, with the stored CtaButton, to NativeAdPage.reportClickFor on sink. If a button is present,
 * it then sets the button's label.
 */
package com.facebook.ads.redexgen.adview

import kotlin.jvm.internal.Lambda

class EventLogger(private val sink: NativeAdPage, private val callback: CtaButton?) : Lambda<Any>(3), Function3<Any, Any, Any, Any> {

    override fun invoke(message: Any, level: Any, timestamp: Any): Any {
        // Arguments of the wrong type throw ClassCastException. Any Number is accepted, and a Long
        // is truncated by toInt.
        NativeAdPage.reportClickFor(sink, callback, message as String, (level as Number).toInt(), (timestamp as Number).toInt())
        callback?.setLabel(decodeString(0, 20, 127))
        return Unit
    }

    companion object {
        @JvmStatic
        private var encodedBytes = ByteArray(0)

        @JvmStatic
        private fun decodeString(start: Int, length: Int, key: Int): String {
            return encodedBytes.copyOfRange(start, start + length).mapIndexed { index, byte -> (byte - key - 29).toByte() }.toByteArray().let { String(it) }
        }

        init {
            encodedBytes = byteArrayOf()
        }
    }
}
