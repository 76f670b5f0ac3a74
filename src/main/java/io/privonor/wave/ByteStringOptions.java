/*
 * Builds okio Options for matching strings in their JSON-escaped byte form. Each value is written
 * through JsonStringWriter, its first byte is discarded, and the remaining bytes become the entry;
 * the holder keeps the original strings beside the Options.
 */
package io.privonor.wave;

import java.io.IOException;
import java.util.Arrays;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * Utilities for selecting bytes from buffered data.
 */
public abstract class ByteStringOptions {

    public static OptionsHolder createOptions(String... values) {
        try {
            Buffer buffer = new Buffer();
            int length = values.length;
            ByteString[] trieBytes = new ByteString[length];
            for (int i = 0; i < length; i++) {
                String[] escapeTable = JsonWriterImpl.escapeTable;
                JsonStringWriter.writeJsonString(buffer, values[i]);
                buffer.readByte(); // Drops the first written byte.
                // readByteString drains the buffer, so the same buffer starts empty for the next
                // value.
                trieBytes[i] = buffer.readByteString();
            }
            return new OptionsHolder(values.clone(), Options.Companion.of(Arrays.copyOf(trieBytes, length)));
        } catch (IOException e) {
            // An okio Buffer works in memory, so an IOException here is treated as impossible.
            throw new AssertionError(e);
        }
    }
}
