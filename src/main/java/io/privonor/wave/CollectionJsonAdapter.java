/*
 * Abstract JSON adapter for arrays: a subclass chooses the Collection type and elementAdapter
 * converts each item, so reading and writing an array delegates element by element.
 */
package io.privonor.wave;

import java.util.Collection;

public abstract class CollectionJsonAdapter extends JsonAdapter {

    public static final CollectionAdapterFactory FACTORY = new CollectionAdapterFactory();
    public final JsonAdapter elementAdapter;

    public CollectionJsonAdapter(JsonAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    /**
     * The int argument is ignored; this behaves exactly like the one-argument constructor.
     */
    public CollectionJsonAdapter(JsonAdapter elementAdapter, int ignored) {
        this(elementAdapter);
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        // A fresh collection is made on every call, so no result is shared between reads; an empty
        // JSON array yields an empty collection.
        Collection result = this.newCollection();
        reader.beginArray();
        while (reader.hasNext()) {
            result.add(this.elementAdapter.fromJson(reader));
        }
        reader.endArray();
        return result;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        Collection collection = (Collection) value;
        // The writer must be a JsonWriterImpl or this cast throws ClassCastException.
        JsonWriterImpl jsonWriter = (JsonWriterImpl) writer;
        // An array cannot be an object key, so writing one where a key is expected fails and names
        // the current path.
        if (jsonWriter.isMapKey) {
            throw new IllegalStateException(("Array cannot be used as a map key in JSON at path " + jsonWriter.path()).toString());
        } else {
            jsonWriter.prepareValue();
            jsonWriter.open(1, 2, '[');
            Collection element = collection;

            for (Object element2 : element) {
                this.elementAdapter.toJson(writer, element2);
            }
            jsonWriter.close(1, 2, ']');
        }
    }

    public abstract Collection newCollection();

    @Override
    public final String toString() {
        return this.elementAdapter + ".collection()";
    }

}
