/*
 * Refreshes the last-touch time of one cache entry and saves the store, as a background task. It
 * waits on the load latch, so it runs only after ApplyJsonTask has loaded the store. Only when the
 * key exists, it touches the entry with the current time in seconds, writes the entry back, saves
 * and notifies. Unlike TouchAllEntriesTask, it does this without holding the store's monitor.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oq;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;

import java.util.Arrays;

import org.json.JSONException;

public final class TouchEntryTask extends oq {
    public static byte[] stringBytes = null;
    public static String[] stringTable = {"", "", "", "", "", "", "", ""};
    public final AdCacheManager manager;
    public final String key;

    // Decodes an obfuscated string from stringBytes.
    public static String decodeString(int offset, int length, int shift) {
        byte[] payload = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) ((payload[i] - shift) - 67);
        }
        return new String(payload);
    }

    public static void initStrings() {
        byte[] stringBytes_initial = new byte[0];
        // Integrity check on the string table.
        if (stringTable[2].charAt(10) != stringTable[7].charAt(10)) {
            throw new RuntimeException();
        }
        stringTable[5] = "";
        stringBytes = stringBytes_initial;
    }

    static {
        initStrings();
    }

    public TouchEntryTask(AdCacheManager adCacheManager, String str) {
        this.manager = adCacheManager;
        this.key = str;
    }

    @Override
    public final void A07() {
        // Computed once up front and shared by both failure reports.
        String logPrefix = decodeString(0, 17, 116);
        try {
            AdCacheManager.getLoadLatch(this.manager).await();
            if (AdCacheManager.hasEntry(this.manager, this.key)) {
                CacheEntry2 entry = (CacheEntry2) AdCacheManager.getStore(this.manager).getEntries().get(this.key);
                // Passes seconds since the epoch as an int: 1,700,000,000,123 ms becomes
                // 1,700,000,000.
                entry.touch((int) (System.currentTimeMillis() / 1000));
                // Stores the touched entry back under the same key before the save.
                AdCacheManager.getStore(this.manager).getEntries().put(this.key, entry);
                AdCacheManager.getStore(this.manager).save();
                AdCacheManager.notifyChanged(this.manager);
            }
        } catch (InterruptedException e) {
            AdCacheManager.getContext(this.manager).A08().ABz(logPrefix, lf.CACHE_INTERRUPTED, new lg(e));
        } catch (JSONException e) {
            // As in the other cache tasks, a JSON failure resets the manager's state before the
            // error is reported.
            this.manager.resetState();
            AdCacheManager.getContext(this.manager).A08().ABz(logPrefix, lf.CACHE_JSON_ERROR, new lg(e));
        }
    }
}
