package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.oq;

import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApplyJsonTask extends oq {
    public static byte[] stringBytes = null;
    public final AdCacheManager manager;
    public final JSONObject json;

    // Decodes an obfuscated string from stringBytes.
    public static String decodeString(int offset, int length, int xorKey) {
        byte[] payload = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) (payload[i] ^ xorKey);
            payload[i] = (byte) (payload[i] ^ 21);
        }
        return new String(payload);
    }

    public static void initStrings() {
        stringBytes = new byte[]{};
    }

    static {
        initStrings();
    }

    public ApplyJsonTask(AdCacheManager adCacheManager, JSONObject jSONObject) {
        this.manager = adCacheManager;
        this.json = jSONObject;
    }

    @Override
    public final void A07() {
        try {
            AdCacheManager.getReadyLatch(this.manager).await();
            synchronized (AdCacheManager.getStore(this.manager)) {
                AdCacheManager.getStore(this.manager).load(this.json);
                AdCacheManager.getLoadLatch(this.manager).countDown();
            }
        } catch (InterruptedException e) {
            AdCacheManager.getContext(this.manager).getLogger().logError(decodeString(0, 17, 116), lf.CACHE_INTERRUPTED, new lg(e));
        } catch (JSONException e) {
            this.manager.resetState();
            AdCacheManager.getContext(this.manager).getLogger().logError(decodeString(0, 17, 116), lf.CACHE_JSON_ERROR, new lg(e));
        }
    }
}
