/*
 * Tracks subscriptions per key in two weak-keyed tables: one listener per key, and one listener
 * per owner under each key. Each add marks the new subscription ATTACHED. A listener that is
 * replaced or removed is marked DETACHED and queued, if it tracks state. collectState reports the
 * known keys, drains that queue and can group names by parent. Every public method synchronizes on
 * the registry.
 */
package com.facebook.ads.redexgen.adview

import java.util.WeakHashMap

class SubscriptionRegistry(private val config: RegistryConfig) {

    @JvmField
    val listenersByKey: MutableMap<SubscriptionKey, Subscription<*, *>> = WeakHashMap()

    /**
     * Insertion-ordered, and a subscription is queued only once.
     */
    private val pendingDetach = LinkedHashSet<Subscription<*, *>>()

    @JvmField
    val keyedListeners: MutableMap<SubscriptionKey, MutableMap<SubscriptionOwner, Subscription<*, *>>> = WeakHashMap()

    /**
     * Subscriptions that do not track state are neither marked nor queued.
     */
    private fun queueForRemoval(sub: Subscription<*, *>) {
        if (!sub.tracksState) {
            return
        }
        sub.state = SubscriptionState.DETACHED
        pendingDetach.add(sub)
    }

    /**
     * A tracked subscription must still be CREATED, so re-adding one that is ATTACHED or DETACHED
     * throws IllegalArgumentException. Untracked subscriptions are set to ATTACHED without any
     * check.
     */
    private fun markPending(sub: Subscription<*, *>) {
        if (sub.tracksState) {
            val expected = sub.state
            val actual = SubscriptionState.CREATED
            if (expected != actual) {
                throw IllegalArgumentException(decodeString(5, 68, 21))
            }
        }
        sub.state = SubscriptionState.ATTACHED
    }

    /**
     * Skips subscriptions whose parent is null or EMPTY. For example, children a and b under
     * parent feed produce feed mapped to {a, b}.
     */
    private fun collectByGroup(map: MutableMap<String, MutableSet<String>>, sub: Subscription<*, *>) {
        val group: Subscription<*, *>? = sub.parent
        if (group !== Subscription.EMPTY && group != null) {
            val key = group.name
            val names = map[key] ?: LinkedHashSet<String>().also { map[key] = it }
            names.add(sub.name)
        }
    }

    @Synchronized
    fun getListener(key: SubscriptionKey): Subscription<*, *> {
        val listener = listenersByKey[key]
        return listener ?: Subscription.EMPTY
    }

    @Synchronized
    fun removeListeners(key: SubscriptionKey) {
        val removed = listenersByKey.remove(key)
        if (removed != null) {
            queueForRemoval(removed)
        }
    }

    @Synchronized
    fun removeListener(key: SubscriptionKey, owner: SubscriptionOwner) {
        val byOwner = keyedListeners[key]
        if (byOwner != null) {
            val removed = byOwner.remove(owner)
            if (removed != null) {
                queueForRemoval(removed)
            }
            // Removes the per-key map after its last owner leaves, so the key stops counting
            // toward isEmpty and collectState.
            if (byOwner.isEmpty()) {
                keyedListeners.remove(key)
            }
        }
    }

    @Synchronized
    fun putListener(
        key: SubscriptionKey,
        owner: SubscriptionOwner,
        listener: Subscription<*, *>,
    ) {
        // Runs before any map change. Putting the same tracked instance again throws here and
        // leaves the tables as they were.
        markPending(listener)
        val byOwner =
            keyedListeners[key] ?: WeakHashMap<SubscriptionOwner, Subscription<*, *>>().also { keyedListeners[key] = it }
        val previous = byOwner.put(owner, listener)
        if (previous != null) {
            queueForRemoval(previous)
        }
    }

    @Synchronized
    fun setListener(
        key: SubscriptionKey,
        listener: Subscription<*, *>,
    ) {
        markPending(listener)
        val previous = listenersByKey.put(key, listener)
        if (previous != null) {
            queueForRemoval(previous)
        }
    }

    /**
     * The direct listener runs first, then the per-owner listeners. The block runs while the lock
     * is held.
     */
    @Synchronized
    fun forEachListener(
        key: SubscriptionKey,
        block: Function1<in Subscription<*, *>, Unit>,
    ) {
        listenersByKey[key]?.let { block.invoke(it) }
        keyedListeners[key]?.values?.forEach { block.invoke(it) }
    }

    @Synchronized
    fun collectState(
        keys: MutableCollection<SubscriptionKey>,
        pendingRemoval: MutableList<Subscription<*, *>>,
        groupMap: MutableMap<String, MutableSet<String>>? = null,
    ) {
        // Only groupMap is cleared; keys and pendingRemoval are appended to.
        groupMap?.clear()
        // This flag only skips the copy when the table is empty, so the set of keys added is the
        // same either way.
        if (!RuntimeConfig.checkEmptyBeforeCopy || listenersByKey.isNotEmpty()) {
            keys.addAll(listenersByKey.keys)
        }
        if (config.trackKeyedListeners) {
            // Leaves out keys already taken from listenersByKey, so a List caller does not get
            // them twice.
            keys.addAll(
                keyedListeners.keys
                    .filter { key: SubscriptionKey ->
                        !listenersByKey.containsKey(key)
                    },
            )
        }
        // Draining the queue means each detached subscription is handed out exactly once.
        if (pendingDetach.isNotEmpty()) {
            pendingRemoval.addAll(pendingDetach)
            pendingDetach.clear()
        }
        if (groupMap != null) {
            listenersByKey.values.forEach { sub: Subscription<*, *> ->
                collectByGroup(groupMap, sub)
            }
            if (config.trackKeyedListeners) {
                keyedListeners.values.forEach { byOwner ->
                    byOwner.values.forEach { sub: Subscription<*, *> ->
                        collectByGroup(groupMap, sub)
                    }
                }
            }
        }
    }

    @Synchronized
    fun isEmpty(): Boolean =
        listenersByKey.isEmpty() &&
            keyedListeners.isEmpty() &&
            pendingDetach.isEmpty()

    companion object {
        @JvmStatic
        private var encodedBytes = ByteArray(0)

        @JvmStatic
        private fun decodeString(start: Int, length: Int, key: Int): String {
            return encodedBytes.copyOfRange(start, start + length).mapIndexed { index, byte -> (byte.toInt() xor key xor 63).toByte() }.toByteArray().let { String(it) }
        }

        init {
            encodedBytes = byteArrayOf()
        }
    }
}
