/*
 * Picks and builds the delegate for an ad activity from its launching Intent. A mode extra is
 * resolved against the context, both names are logged, and the result maps to one of three
 * delegates. The third delegate is a web view built from further extras. Extra keys come from a
 * companion XOR decoder over a byte table.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi

import android.content.Intent
import java.util.Arrays

class PresenterFactory(
    private val activity: ActivityHost,
    private val intent: Intent,
    private val session: AdEventManager,
    private val context: Hi
) {

    fun createPresenter(): AdActivityDelegate {
        val requestedMode = AdMode.Companion.fromValue(intent.getStringExtra(decodeString(44, 12, 28)))
        val resolvedMode = AdModeResolver.resolveMode(requestedMode, context)
        context.getEventLogger().logResolvedMode(requestedMode.name, resolvedMode.name)
        // Any resolved value other than the three listed throws IllegalLayoutTypeException.
        return when (resolvedMode) {
            AdPolicy.FIRST -> BasicActivityDelegate(activity, context)
            AdPolicy.SECOND -> SessionActivityDelegate(activity, context, session)
            AdPolicy.THIRD -> createFromExtras()
            else -> throw IllegalLayoutTypeException()
        }
    }

    private fun createFromExtras(): AdActivityDelegate {
        // Read first but used only for WebViewHolder; false when the extra is absent.
        val immediateMode = intent.getBooleanExtra(decodeString(95, 12, 36), false)
        if (AdClickUtils.isWebViewHostEnabled(context)) {
            // A missing extra falls back to a decoded default, and either value must parse as an
            // integer or parseInt throws NumberFormatException.
            val secondaryMode = intent.getStringExtra(decodeString(66, 23, 99)) ?: decodeString(0, 2, 126)
            return WebViewHost(
                activity,
                context,
                session,
                ActivityEventLogger(activity),
                intent.getStringExtra(decodeString(56, 10, 37)),
                Integer.parseInt(secondaryMode).toInt()
            )
        }
        return WebViewHolder(
            activity,
            context,
            session,
            ActivityEventLogger(activity),
            immediateMode
        )
    }

    companion object {
        lateinit var stringBytes: ByteArray

        init {
            initStringBytes()
        }

        // Decodes a slice of the XOR-masked string table.
        @JvmStatic
        fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = Arrays.copyOfRange(stringBytes, offset, offset + length)
            for (index in bytes.indices) {
                // The key and 0x2c combine into one mask. For key 28 that is 28 xor 44 = 48.
                bytes[index] = (bytes[index].toInt() xor key xor 0x2c).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun initStringBytes() {
            stringBytes = byteArrayOf()
        }
    }
}
