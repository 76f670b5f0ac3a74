/*
 * Maps a name to the oc constant with that name, and returns oc.A05 for a null or unknown name.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.oc

object AdTypeParser {
    @JvmStatic
    fun parse(content: String?): oc {
        content ?: return oc.A05
        return try {
            oc.valueOf(content)
        } catch (ignored: IllegalArgumentException) {
            oc.A05
        }
    }
}
