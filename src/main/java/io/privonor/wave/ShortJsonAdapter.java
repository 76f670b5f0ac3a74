/*
 * JSON adapter for Short values. Reading takes a bounded integer and narrows it to a short, and
 * writing emits the value as a long number.
 */
package io.privonor.wave;

public final class ShortJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(final JsonReader jsonReader) {
        // The bounds passed are exactly Short.MIN_VALUE and Short.MAX_VALUE, so any value within
        // them fits the cast below without wrapping.
        final int intInRange = PrimitiveAdapterFactory.readIntInRange(jsonReader, "a short", -32768, 32767);
        return (short)intInRange;
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) {
        // Widening to a long keeps the sign, so -5 is written as -5.
        jsonWriter.writeLong(((Short)o).shortValue());
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Short)";
    }
}
