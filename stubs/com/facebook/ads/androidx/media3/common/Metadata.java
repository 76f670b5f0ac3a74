// Stand-in for the media3 Metadata class that the Audience Network SDK ships relocated under
// com.facebook.ads.androidx (not served by any registry): a list of metadata entries.
package com.facebook.ads.androidx.media3.common;

import java.util.Arrays;
import java.util.List;

public final class Metadata {
    private final List<Object> entries;

    public Metadata(Object... entries) {
        this.entries = Arrays.asList(entries);
    }

    public int length() {
        return entries.size();
    }

    public Object get(int index) {
        return entries.get(index);
    }
}
