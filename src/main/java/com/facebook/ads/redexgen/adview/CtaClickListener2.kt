/*
 * Handles a click on an ad card's call-to-action. If the card's config enables the CTA and the
 * holder has a data bundle, the listener shows and fills the card's CTA view. Otherwise it points
 * the holder's config at a click URL built from the token. In both cases it then fires
 * onCtaClicked. Label text comes from a companion decoder reading a byte table that the init block
 * loads.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.iy
import com.facebook.ads.redexgen.X.oi

import android.view.View
import java.util.Arrays

class CtaClickListener2(
    private val ctaHolder: iy,
    private val adView: AdImageCardView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // When oi.A02 returns true for this listener, the whole click is skipped, including the
        // onCtaClicked callback.
        if (oi.A02(this)) return
        try {
            val provider = ctaHolder.dataBundle
            // Both conditions must hold, so a missing bundle takes the click-URL path even when
            // the CTA is enabled.
            if (adView.getAdContextWrapper().getConfig().isCtaEnabled() && provider != null) {
                adView.showCtaView()
                adView.setCTAInfo(
                    provider.A0K(),
                    ctaHolder.buildParams()
                )
                adView.getCtaButton().setText(decodeString(0, 23, 36))
            } else {
                val clickUrl = ctaHolder.token
                // A null or empty token skips the reset, so the config keeps its earlier click
                // URL, though its text is still set below.
                if (!clickUrl.isNullOrEmpty()) {
                    ctaHolder.config.reset()
                    ctaHolder.config.setClickUrl(
                        clickUrl,
                        ctaHolder.buildParams()
                    )
                }
                ctaHolder.config.setText(decodeString(23, 11, 61))
            }
            adView.getListener().onCtaClicked()
        } catch (t: Throwable) {
            // Any Throwable from the click work goes to oi.A00 with this listener instead of
            // escaping onClick.
            oi.A00(t, this)
        }
    }

    companion object {
        lateinit var stringBytes: ByteArray

        // Strings whose lengths the decoder compares while it runs.
        @JvmField
        var checkStrings = arrayOf(
            "", "",
            "", "", "",
            "", "", ""
        )

        init {
            initStringBytes()
        }

        // Decodes a slice of the XOR-masked string table; the index only advances
        // when the compared check strings differ in length.
        @JvmStatic
        fun decodeString(offset: Int, length: Int, key: Int): String {
            // copyOfRange returns a separate array, so the in-place writes below never change the
            // shared stringBytes.
            val bytes = Arrays.copyOfRange(stringBytes, offset, offset + length)
            var index = 0
            while (true) {
                val size = bytes.size
                if (checkStrings[7].length != checkStrings[1].length) {
                    throw RuntimeException()
                }
                checkStrings[6] = ""
                checkStrings[5] = ""
                if (index >= size) {
                    return String(bytes)
                }
                // Each byte is XORed with the caller's key and then with 0x1c. For key 36 that is
                // one combined mask of 36 xor 28 = 56.
                val mixed = bytes[index].toInt() xor key
                if (checkStrings[6].length != checkStrings[5].length) {
                    checkStrings[4] = ""
                    checkStrings[3] = ""
                    bytes[index] = (mixed xor 0x1c).toByte()
                    index++
                    continue
                }
                checkStrings[6] = ""
                checkStrings[5] = ""
                bytes[index] = (mixed xor 0x1c).toByte()
                index += 0
            }
        }

        @JvmStatic
        fun initStringBytes() {
            stringBytes = byteArrayOf()
        }
    }
}
