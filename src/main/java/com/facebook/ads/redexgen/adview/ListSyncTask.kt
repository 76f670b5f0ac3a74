/*
 * A no-argument task that reports a list change to the store's listener, including the store's
 * current size.
 */
package com.facebook.ads.redexgen.adview

class ListSyncTask(val itemStore: ItemStore, val taggedKey: TaggedKey, val touchKeyCount: Int) : (() -> Unit) {
    override fun invoke() {
        ItemStore.listenerOf(itemStore).onListChanged(taggedKey.third, touchKeyCount, ItemStore.itemsOf(itemStore).size)
    }
}
