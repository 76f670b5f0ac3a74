/*
 * Extends AbstractServiceClient: extractResult calls a named public no-argument method on a
 * response object through reflection, and parseResponse turns the result into a list, mapping null
 * to an empty list and dropping null elements.
 */
package io.privonor.wave;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MethodInvokingAccessor extends AbstractServiceClient {
    public MethodInvokingAccessor(AccessorConfig config) {
        super(config);
    }

    @Override
    public final Object extractResult(Class clazz, Object obj) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return clazz.getMethod(ReflectionNames.listGetterName, new Class[0]).invoke(obj, new Object[0]);
    }

    @Override
    public final List parseResponse(Object obj) {
        if (obj == null) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.filterNotNull((List) obj);
    }
}
