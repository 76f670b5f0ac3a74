/*
 * Reads one named sub-object from the config key's JSON and passes it to the shared AdClickUtils
 * instance for this context. A JSON error is logged, not rethrown. The section name comes from the
 * static byte table, which the static initializer fills before any call.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfigLoader implements JsonLoadable {
    public static byte[] encodedStrings;
    public final Key config;
    public final Hi context;

    static {
        initEncodedStrings();
    }

    public JsonConfigLoader(Key config, Hi context) {
        this.config = config;
        this.context = context;
    }

    // Strings are stored shifted by the given key plus 32.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            // The byte cast wraps the difference back into byte range; for example, a stored 100
            // with key 2 gives 66.
            bytes[i] = (byte) (bytes[i] - key - 32);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void loadFromJson() {
        try {
            // optJSONObject returns null when the key is missing or its value is not an object, so
            // applyConfig may receive null.
            JSONObject object = this.config.getConfigJson().optJSONObject(JsonConfigLoader.decode(0, 14, 2));
            AdClickUtils.getInstance(this.context).applyConfig(object);
        } catch (JSONException e) {
            // A JSONException from getConfigJson or applyConfig stops the load here and goes to
            // the context's logger.
            this.context.getLogger().logException(e);
        }
    }
}
