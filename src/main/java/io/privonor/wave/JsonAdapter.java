/*
 * Base for JSON converters. Subclasses read from a JsonReader and write to a JsonWriter, and the
 * string overloads wrap those calls with an in-memory okio Buffer. `nullSafe2` wraps the adapter
 * in a NullSafeJsonAdapter at most once.
 */
package io.privonor.wave;

import java.io.IOException;

import okio.Buffer;

public abstract class JsonAdapter {
  public abstract Object fromJson(JsonReader jsonReader);

  public final JsonAdapter nullSafe2() {
    return this instanceof NullSafeJsonAdapter ? this : new NullSafeJsonAdapter(this);
  }

  public final Object fromJson(String json) {
    Buffer buffer = new Buffer().writeUtf8(json);
    JsonDocumentReader source = new JsonDocumentReader(buffer);
    Object value = fromJson(source);
    // Any token left after the value causes a failure, so input such as `1 2` is rejected.
    // ObjectDeserializer subclasses skip this check.
    if (!(this instanceof ObjectDeserializer) && source.peek() != JsonToken.END_DOCUMENT) {
      throw new WaveException2("JSON document was not fully consumed.");
    }
    return value;
  }

  public abstract void toJson(JsonWriter jsonWriter, Object obj);

  public final String toJson(Object value) {
    Buffer buffer = new Buffer();
    try {
      // the writer may throw IOException without declaring it
      if (false) {
        // The unreachable throw makes the IOException catch legal to the compiler. An IOException
        // from writing into the buffer is turned into an AssertionError.
        throw (IOException) null;
      }
      toJson(new JsonWriterImpl(buffer), value);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    return buffer.readUtf8();
  }
}
