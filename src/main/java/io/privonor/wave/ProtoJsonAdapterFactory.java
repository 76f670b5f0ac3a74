package io.privonor.wave;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

import okio.ByteString;

/**
 * Moshi factory that serves Wire messages and Wire enums only.
 */
public final class ProtoJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // Qualified types are never handled here, so another factory can take them.
        if (!set.isEmpty()) {
            return null;
        }
        Class rawType = JavaTypes.rawTypeOf(type);
        if (Message.class.isAssignableFrom(rawType)) {
            // The messages here carry no @WireField for Wire's own JSON form to read (it writes
            // them as {}), so a message is kept as the base64 of its proto encoding and read back
            // through its ADAPTER. nullSafe lets JSON null map to Java null.
            ProtoAdapter adapter = ProtoAdapter.get(rawType);
            return new JsonAdapter() {
                @Override
                public Object fromJson(JsonReader reader) throws IOException {
                    return adapter.decode(ByteString.decodeBase64(reader.nextString()));
                }

                @Override
                public void toJson(JsonWriter writer, Object value) throws IOException {
                    writer.value(adapter.encodeByteString(value).base64());
                }
            }.nullSafe();
        }
        // Both checks are needed: a plain Java enum is not a Wire enum and is left to other
        // factories.
        if (rawType.isEnum() && WireEnum.class.isAssignableFrom(rawType)) {
            return new EnumNameAdapter((Enum[]) rawType.getEnumConstants()).nullSafe();
        }
        return null;
    }
}
