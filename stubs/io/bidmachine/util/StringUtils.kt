// Stand-in for io.bidmachine.util's toStringOrDefault (BidMachine's util module, not served by a
// registry).
package io.bidmachine.util

fun Any?.toStringOrDefault(default: String = ""): String = this?.toString() ?: default
