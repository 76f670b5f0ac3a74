// Stand-in for io.bidmachine.util's castSafely (BidMachine's util module, not served by a
// registry): only what the rendering code calls.
package io.bidmachine.util

/**
 * [obj] as a [T], or null when it is not one.
 */
fun <T> Class<T>.castSafely(obj: Any?): T? = if (isInstance(obj)) cast(obj) else null
