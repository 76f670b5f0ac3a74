/*
 * Reads a JSON value by handing the JsonReader to the base class's invokeWithOne, which is set up
 * with the given method, receiver, type and set.
 */
package io.privonor.wave;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveParamConverter extends ReflectiveMethodBinder {
    public ReflectiveParamConverter(int i, Object obj, Method method, Type type, Set set) {
        super(1, type, i, set, obj, method, true);
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return invokeWithOne(jsonReader);
    }
}
