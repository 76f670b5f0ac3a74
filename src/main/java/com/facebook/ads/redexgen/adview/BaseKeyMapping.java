/*
 * Adds one key and value pair to the data map. putInto stores value under key, replacing any
 * earlier value for that key, and leaves syncMap untouched.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.sync.SyncModifiableBundle;

import java.util.Map;

public abstract class BaseKeyMapping implements KeyedMapping {
    public final KeyType key;
    public final Value value;

    public BaseKeyMapping(KeyType keyType, Value value) {
        this.key = keyType;
        this.value = value;
    }

    @Override
    public void putInto(Map<Key, Value> dataMap, Map<SyncModifiableBundle, Entry> syncMap) {
        dataMap.put(this.key, this.value);
    }
}
