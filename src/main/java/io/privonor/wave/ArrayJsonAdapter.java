/*
 * Converts JSON arrays to and from Java arrays of one fixed component type, handing each element
 * to a nested element adapter. Reading collects elements into a list first, because the count is
 * unknown until the closing bracket, and then copies them into an array built by reflection.
 * Writing opens a bracket on the concrete writer, sends each element through the element adapter,
 * and closes the bracket.
 */
package io.privonor.wave;

import java.lang.reflect.Array;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayJsonAdapter extends JsonAdapter {
    public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    /**
     * This may be a primitive class such as int.class, in which case Array.set unboxes each
     * decoded element into the primitive array.
     */
    public final Class componentType;
    public final JsonAdapter elementAdapter;

    public ArrayJsonAdapter(Class cls, JsonAdapter jsonAdapter) {
        this.componentType = cls;
        this.elementAdapter = jsonAdapter;
    }

    @Override // io.privonor.wave.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) {
        List createListBuilder = CollectionsKt.createListBuilder();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            createListBuilder.add(this.elementAdapter.fromJson(jsonReader));
        }
        jsonReader.endArray();
        List build = CollectionsKt.build(createListBuilder);
        // An empty JSON array gives a zero-length array of the component type.
        Object newInstance = Array.newInstance(this.componentType, build.size());
        int i = 0;
        for (Object obj : build) {
            int i2 = i + 1;
            // Throws through the Kotlin runtime if the index counter has wrapped negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Array.set(newInstance, i, obj);
            i = i2;
        }
        return newInstance;
    }

    @Override // io.privonor.wave.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        JsonWriterImpl writer = (JsonWriterImpl) jsonWriter;
        // An array can't be a JSON object key, so a writer in map-key mode rejects it, and the
        // message carries the current path.
        if (writer.mapKeyMode) {
            String str = "Array cannot be used as a map key in JSON at path " + writer.getPath();
            throw new IllegalStateException(str.toString());
        }
        writer.beforeValue();
        // The open and close calls must stay paired with matching arguments around the elements.
        writer.open(1, 2, '[');
        // Each primitive array type needs its own branch because an int[] or boolean[] is not an
        // Object[]. Elements are boxed before they reach the element adapter. A value that matches
        // no branch is written as an empty array.
        if (obj instanceof boolean[]) {
            for (boolean z : (boolean[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Boolean.valueOf(z));
            }
        } else if (obj instanceof byte[]) {
            for (byte b : (byte[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Byte.valueOf(b));
            }
        } else if (obj instanceof char[]) {
            for (char c : (char[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Character.valueOf(c));
            }
        } else if (obj instanceof double[]) {
            for (double d : (double[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Double.valueOf(d));
            }
        } else if (obj instanceof float[]) {
            for (float f : (float[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Float.valueOf(f));
            }
        } else if (obj instanceof int[]) {
            for (int i : (int[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Integer.valueOf(i));
            }
        } else if (obj instanceof long[]) {
            for (long j : (long[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Long.valueOf(j));
            }
        } else if (obj instanceof short[]) {
            for (short s : (short[]) obj) {
                this.elementAdapter.toJson(jsonWriter, Short.valueOf(s));
            }
        } else if (obj instanceof Object[]) {
            for (Object obj2 : (Object[]) obj) {
                this.elementAdapter.toJson(jsonWriter, obj2);
            }
        }
        writer.close(1, 2, ']');
    }

    public final String toString() {
        return this.elementAdapter + ".array()";
    }
}
