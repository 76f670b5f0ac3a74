/*
 * Wraps a Moshi instance to convert between objects and JSON strings, returning null instead of
 * throwing when conversion fails.
 */
package io.privonor.wave;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ValueSerializer {
    public Moshi adapterFactory;

    public ValueSerializer(Moshi moshi) {
        this.adapterFactory = moshi;
    }

    public static Object deserializeValue(ValueSerializer adUnitSerializerInstance, Class cls, String str) {
        // getClass() only forces a NullPointerException for a null serializer. It runs before the
        // try, so that exception is not swallowed.
        adUnitSerializerInstance.getClass();
        try {
            Object fromJson = adUnitSerializerInstance.getAdapter(cls).fromJson(str);
            // A JSON null literal decodes to null and is turned into an exception here, so the
            // catch below maps it, like any parse error, to null.
            if (fromJson == null) {
                throw new PrivonorException2(2, "Unable to deserialize " + cls.getSimpleName() + " value.");
            }
            return fromJson;
        } catch (Exception unused) {
            return null;
        }
    }

    public static String serializeValue(ValueSerializer adUnitSerializerInstance, Object obj) {
        adUnitSerializerInstance.getClass();
        if (obj != null) {
            try {
                return adUnitSerializerInstance.getAdapter(Object.class).toJson(obj);
            } catch (Exception unused) {
            }
        }
        return null;
    }

    public final JsonAdapter getAdapter(Class cls) {
        Moshi moshi = this.adapterFactory;
        moshi.getClass();
        return moshi.adapter(cls, Util.NO_ANNOTATIONS, null);
    }
}
