package io.privonor.wave

import java.net.URLEncoder

/**
 * Utility class for URL encoding operations.
 */
object UrlEncodeFunction : (Any?) -> Any? {
    /**
     * The cast throws on a non-String argument. The "+" that URLEncoder uses for spaces becomes
     * "%20", so "a b" gives "a%20b".
     */
    override fun invoke(p1: Any?): Any? =
        URLEncoder.encode(p1 as String, "UTF-8").replace("+", "%20")
}
