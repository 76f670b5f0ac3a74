/*
 * Maps a name to the oa constant with that name, and returns oa.A07 for a null or unknown name.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.oa

object AdModeParser {
    @JvmStatic
    fun parse(content: String?): oa {
        content ?: return oa.A07
        return try {
            oa.valueOf(content)
        } catch (ignored: IllegalArgumentException) {
            oa.A07
        }
    }
}
