// Stand-in for io.bidmachine.util.Error and toError (BidMachine's util module, not served by a
// registry).
package io.bidmachine.util

class Error(val message: String, val cause: Throwable? = null) {
    override fun toString(): String = "Error($message)"
}

fun Throwable.toError(): Error = Error(message ?: javaClass.simpleName, this)
