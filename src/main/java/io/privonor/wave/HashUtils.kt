/*
 * Example: list hash 5, running hash 2 and factor 37 give (5 + 2) * 37 = 259; Int overflow wraps
 * around.
 */
package io.privonor.wave

/**
 * Hash step for list fields of the Wire messages, in the same form as [HashCombiner.combineHash]:
 * the list's hash is added to the running hash, then multiplied by the factor.
 */
object HashUtils {
    @JvmStatic
    fun combineList(list: List<*>, hash: Int, factor: Int): Int = (list.hashCode() + hash) * factor
}
