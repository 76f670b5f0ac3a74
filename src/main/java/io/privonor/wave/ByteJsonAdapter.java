/*
 * JSON adapter for Byte. It reads an integer in -128..255 and narrows it, so 200 reads as -56. It
 * writes the unsigned value, so -56 is written as 200.
 */
package io.privonor.wave;

public final class ByteJsonAdapter extends JsonAdapter {
    @Override
    public Object fromJson(JsonReader reader) {
        return Byte.valueOf((byte) PrimitiveAdapterFactory.readIntInRange(reader, "a byte", -128, 255));
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        writer.value((long) (((Byte) value).byteValue() & 255));
    }

    @Override
    public String toString() {
        return "JsonAdapter(Byte)";
    }
}
