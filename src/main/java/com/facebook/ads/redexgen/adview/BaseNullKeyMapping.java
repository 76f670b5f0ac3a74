/*
 * Puts its entry into syncMap under the null key, replacing any earlier null-key entry. The map
 * must permit null keys, and putInto uses neither dataMap nor tag.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.sync.SyncModifiableBundle;

import java.util.Map;

public abstract class BaseNullKeyMapping implements KeyedMapping {
    public final Entry entry;
    public final Tag tag;

    public BaseNullKeyMapping(Tag tag, Entry entry) {
        this.tag = tag;
        this.entry = entry;
    }

    @Override
    public void putInto(Map<Key, Value> dataMap, Map<SyncModifiableBundle, Entry> syncMap) {
        syncMap.put(null, this.entry);
    }
}
