/*
 * Fills two counters on the checker from the pairs: how many pairs have text equal to the Play
 * Store package name, and how many are enabled versus not.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class BooleanStringCounter(
    private val checker: ConnectivityChecker,
    private val pairs: List<BooleanStringPair>
) : Function0<Unit> {

    override fun invoke() {
        checker.playStoreCount = pairs.count { it.text == "com.android.vending" }
        val enabled = pairs.count { it.enabled }
        // The second value is the remainder; for example, 5 pairs with 3 enabled give (3, 2), and
        // an empty list gives (0, 0).
        checker.enabledCounts = enabled to pairs.size - enabled
    }
}
