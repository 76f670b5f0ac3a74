/*
 * Turns a Uri into a link string or null. resolve first rejects any uri that isDeniedUri flags. It
 * then tries each key from lu.getSupportedSchemes as a query parameter, and returns the first
 * non-blank value whose pP.A00 result has one of two accepted schemes. If no key qualifies, the
 * original uri is returned only when its own scheme is one of those two; otherwise the result is
 * null. All scheme tests compare lowercased schemes.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.lu
import com.facebook.ads.redexgen.X.pP

import android.net.Uri

class UriResolver {

    companion object {
        private lateinit var encodedBytes: ByteArray
        private val slots = arrayOf("", "", "", "", "", "", "", "")

        init {
            initEncodedBytes()
        }

        @JvmStatic
        fun resolve(uri: Uri?): String? {
            // A null uri yields null with no further checks.
            if (uri == null) {
                return null
            }

            if (isDeniedUri(uri)) {
                return null
            }

            // Keys are tried in iterator order, so the first qualifying value wins over any later
            // ones.
            val keys = lu.getSupportedSchemes().iterator()
            while (true) {
                val hasNext = keys.hasNext()
                if (slots[7].length == slots[4].length) {
                    throw RuntimeException()
                }
                slots[3] = ""
                slots[2] = ""
                if (!hasNext) {
                    break
                }

                val value = uri.getQueryParameter(keys.next())
                // A missing or blank parameter moves on to the next key.
                if (value.isNullOrBlank()) {
                    continue
                }

                // A SecurityException from pP.A00 drops only this value, and the loop continues
                // with the next key.
                val resolvedUri = try {
                    pP.A00(value)
                } catch (e: SecurityException) {
                    // Skip this value and try the remaining keys
                    continue
                }

                // Lowercasing makes the test case-insensitive. A null scheme never equals either
                // accepted value, so such a result is skipped.
                val parsedScheme = resolvedUri.scheme?.lowercase()
                if (parsedScheme != decodeString(6, 4, 102)) {
                    val matches = parsedScheme == decodeString(10, 5, 122)
                    if (slots[7].length != slots[4].length) {
                        slots[0] = ""
                    }
                    if (!matches) {
                        continue
                    }
                }
                return resolvedUri.toString()
            }

            // Reached only when no query parameter produced an accepted link. The uri itself then
            // passes only if its own scheme is one of the same two accepted values.
            val scheme = uri.scheme?.lowercase()
            if (scheme != decodeString(6, 4, 102)) {
                val matches = scheme == decodeString(10, 5, 122)
                if (slots[6].length != 32) {
                    slots[1] = ""
                    slots[5] = ""
                } else {
                    slots[3] = ""
                    slots[2] = ""
                }
                if (!matches) {
                    return null
                }
            }

            return uri.toString()
        }

        /**
         * Copies length bytes from start, lowers each by offset plus a fixed amount, and builds a
         * String with the platform default charset.
         */
        private fun decodeString(start: Int, length: Int, offset: Int): String {
            val array = java.util.Arrays.copyOfRange(encodedBytes, start, start + length)
            for (i in array.indices) {
                array[i] = (array[i] - offset - 116).toByte()
            }
            return String(array)
        }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
        }

        // Returns true when the uri carries a nested link that must not be resolved
        private fun isDeniedUri(uri: Uri): Boolean {
            // Only a uri whose authority equals one fixed value is examined; any other authority,
            // including a null one, is never denied.
            val authority = uri.authority
            if (decodeString(36, 5, 64) == authority) {
                if (slots[0].length == 16) {
                    throw RuntimeException()
                }
                slots[0] = ""

                // Within that authority, a missing parameter, or a value for which pP.A00 throws
                // SecurityException, denies the uri.
                val resolvedUrl = uri.getQueryParameter(decodeString(41, 9, 21)) ?: return true

                val urlAsUri = try {
                    pP.A00(resolvedUrl)
                } catch (e: SecurityException) {
                    return true
                }

                val parsedScheme = urlAsUri.scheme
                if (slots[6].length == 32) {
                    slots[3] = ""
                    slots[2] = ""
                }
                // A nested link with no scheme is allowed.
                if (parsedScheme == null) {
                    return false
                }
                val scheme = parsedScheme.lowercase()
                // Denied when the nested scheme matches one fixed value, or when the host matches
                // a fixed value and the path starts with a fixed prefix. Since && binds tighter
                // than ||, the path test counts only together with the host test.
                if (scheme == decodeString(15, 6, 32)
                    || urlAsUri.host == decodeString(21, 15, 49)
                    && urlAsUri.path?.startsWith(decodeString(0, 6, 120)) == true
                ) {
                    return true
                }
            }

            return false
        }
    }
}
