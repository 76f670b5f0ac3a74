/*
 * JSON adapter for strings: fromJson reads one value with nextString, toJson casts the object to
 * String and writes it, and toString labels the adapter.
 */
package io.privonor.wave;

public final class StringJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader jsonReader) {
        return jsonReader.nextString();
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((String) obj);
    }

    @Override
    public final String toString() {
        return "JsonAdapter(String)";
    }
}
