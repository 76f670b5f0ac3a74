package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oq;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;

public final class TouchAllEntriesTask extends oq {
    public static byte[] stringBytes = null;
    public static String[] stringTable = {"", "", "", "", "", "", "", ""};
    public final AdCacheManager manager;
    public final String key;

    // Decodes an obfuscated string from stringBytes, checking the string table on each step.
    public static String decodeString(int offset, int length, int shift) {
        byte[] payload = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < payload.length; i++) {
            int decoded = (payload[i] - shift) - 47;
            if (stringTable[6].charAt(27) != 'c') {
                throw new RuntimeException();
            }
            stringTable[5] = "";
            stringTable[1] = "";
            payload[i] = (byte) decoded;
        }
        return new String(payload);
    }

    public static void initStrings() {
        // Integrity check on the string table.
        if (stringTable[6].charAt(27) != 'c') {
            throw new RuntimeException();
        }
        stringTable[3] = "";
        stringBytes = new byte[0];
    }

    static {
        initStrings();
    }

    public TouchAllEntriesTask(AdCacheManager adCacheManager, String str) {
        this.manager = adCacheManager;
        this.key = str;
    }

    @Override
    public final void A07() {
        try {
            AdCacheManager.getLoadLatch(this.manager).await();
            synchronized (AdCacheManager.getStore(this.manager)) {
                Iterator<String> keys = AdCacheManager.getStore(this.manager).getEntries().keys();
                while (true) {
                    if (!keys.hasNext()) {
                        break;
                    }
                    String entryKey = keys.next();
                    if (AdCacheManager.hasEntry(this.manager, this.key)) {
                        AdCacheManager.updateEntry(this.manager, (CacheEntry2) AdCacheManager.getStore(this.manager).getEntries().get(entryKey), entryKey, entryKey.equals(this.key));
                    }
                }
                AdCacheManager.getStore(this.manager).save();
                AdCacheManager.notifyChanged(this.manager);
            }
        } catch (InterruptedException e) {
            AdCacheManager.getContext(this.manager).getLogger().logError(decodeString(0, 17, 8), LogCodes.CACHE_INTERRUPTED, new LogEntry(e));
        } catch (JSONException e) {
            this.manager.resetState();
            AdCacheManager.getContext(this.manager).getLogger().logError(decodeString(0, 17, 8), LogCodes.CACHE_JSON_ERROR, new LogEntry(e));
        }
    }
}
