/*
 * pendingQueries is concurrent, so several threads may update it at once, but it rejects null keys
 * and values.
 */
package io.privonor.wave

import java.util.concurrent.ConcurrentHashMap

/**
 * What the billing clients share: the SDK executor and the purchase queries ("inapp", "subs")
 * still waiting for their answer.
 */
class AccessorConfig(@JvmField val executor: ExecutorBase) {
    @JvmField
    val pendingQueries = ConcurrentHashMap<String, Boolean>()
}
