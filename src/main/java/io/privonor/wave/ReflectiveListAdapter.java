/*
 * Performs two reflective steps over classes fetched from LazyRegistry2, with every method name
 * taken from StringConstants. extractResult builds an argument through a chain of calls and passes
 * it to a method on the given object; parseResponse reads a List from a result object.
 */
package io.privonor.wave;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

/**
 * Reads values from objects through reflection on classes resolved from {@link LazyRegistry2}.
 */
public final class ReflectiveListAdapter extends AbstractServiceClient {

    public ReflectiveListAdapter(AccessorConfig context) {
        super(context);
    }

    @Override
    public final Object extractResult(Class clazz, Object obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The chain is a static no-argument call on argumentClass, then two no-argument
        // instanceClass calls, the second on the first's result. The final value is the single
        // argument, and invoke rejects it with IllegalArgumentException if it is not an
        // argumentClass instance.
        Object[] arguments = new Object[1];
        Class<?> argumentClass = (Class) LazyRegistry2.fifteenthLazy.getValue();
        Class<?> instanceClass = (Class) LazyRegistry2.sixteenthLazy.getValue();
        Object obj2 = argumentClass.getMethod(StringConstants.encodedText17).invoke(null);
        Object obj3 = instanceClass.getMethod(StringConstants.encodedText21).invoke(obj2);
        arguments[0] = instanceClass.getMethod(StringConstants.encodedText18).invoke(obj3);
        return clazz.getMethod(StringConstants.encodedText20, argumentClass).invoke(obj, arguments);
    }

    @Override
    public final List parseResponse(Object obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null result and a null list both give an empty list; an object of any other class
        // throws IllegalStateException instead.
        if (obj == null) {
            return CollectionsKt.emptyList();
        }
        Lazy lazy = LazyRegistry2.firstLazy;
        Class listOwnerClass = (Class) LazyRegistry2.fourteenthLazy.getValue();
        if (!listOwnerClass.isInstance(obj)) {
            throw new IllegalStateException();
        }
        String str = StringConstants.encodedText1;
        List list = (List) listOwnerClass.getMethod(StringConstants.encodedText35).invoke(obj);
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
