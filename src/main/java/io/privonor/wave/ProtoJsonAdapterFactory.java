/*
 * Moshi factory that gives JSON adapters for Wire messages and Wire enums; returning null lets
 * Moshi try its other factories.
 */
package io.privonor.wave;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

import java.lang.reflect.Type;
import java.util.Set;

public final class ProtoJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // Types with qualifier annotations are left to other factories.
        if (!set.isEmpty()) {
            return null;
        }
        Class rawType = JavaTypes.rawTypeOf(type);
        if (Message.class.isAssignableFrom(rawType)) {
            // nullSafe lets a JSON null read and write as a Java null.
            return new ProtoMessageJsonAdapter(ProtoAdapter.Companion.get((Class<?>) rawType)).nullSafe();
        }
        if (rawType.isEnum() && WireEnum.class.isAssignableFrom(rawType)) {
            return new EnumNameAdapter((Enum[]) rawType.getEnumConstants()).nullSafe();
        }
        return null;
    }
}
