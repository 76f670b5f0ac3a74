/*
 * Reads and writes a single Character as a one-character JSON string, rejecting longer strings
 * with an error naming the JSON path.
 */
package io.privonor.wave;

import java.util.Arrays;

public final class CharacterJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) {
        String value = reader.nextString();
        // A one-character value such as "x" becomes 'x'; a longer one such as "xy" falls through
        // to the exception.
        if (value.length() <= 1) {
            return Character.valueOf(value.charAt(0));
        }
        throw new WaveException2(String.format("Expected %s but was %s at path %s", Arrays.copyOf(new Object[]{"a char", "\"" + value + '\"', reader.getPath()}, 3)));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        writer.value(String.valueOf(((Character) value).charValue()));
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Character)";
    }
}
