/*
 * Returns a new, empty, insertion-ordered mutable map on every call.
 */
package io.privonor.wave

object MapFactory : () -> MutableMap<Any, Any> {
    override fun invoke(): MutableMap<Any, Any> {
        return mutableMapOf<Any, Any>()
    }
}
