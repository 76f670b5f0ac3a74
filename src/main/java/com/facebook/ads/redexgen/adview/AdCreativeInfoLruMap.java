package com.facebook.ads.redexgen.adview;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdCreativeInfoLruMap extends LinkedHashMap<String, AdCreativeInfo> {
    public AdCreativeInfoLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    // Keeps at most 10 entries, dropping the eldest one beyond that
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, AdCreativeInfo> eldest) {
        return size() > 10;
    }
}
