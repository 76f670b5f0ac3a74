/*
 * Checks whether a character sequence contains only characters that CharUtil.isWhitespace accepts;
 * an empty sequence counts as whitespace only.
 */
package com.facebook.ads.redexgen.adview

abstract class StringUtil : BaseUtil() {
    companion object {
        @JvmStatic
        fun isWhitespaceOnly(str: CharSequence): Boolean {
            for (index in 0 until str.length) {
                // Stops at the first character that is not whitespace.
                if (!CharUtil.isWhitespace(str[index])) {
                    return false
                }
            }
            return true
        }
    }
}
