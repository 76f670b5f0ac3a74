/*
 * Immutable pairing of a string key with an okio ByteString payload, both stored as given.
 */
package io.privonor.wave;

import okio.ByteString;

public final class KeyedPayload {
    public final String key;
    public final ByteString payload;

    public KeyedPayload(String key, ByteString payload) {
        this.key = key;
        this.payload = payload;
    }
}
