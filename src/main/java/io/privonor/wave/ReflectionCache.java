/*
 * Holds process-wide reflection handles (classes, fields, methods and one string), each wrapped in
 * a kotlin Lazy so the lookup runs on first getValue and its result is kept for every later
 * reader. The static block builds the Lazy objects; the second group of fields re-exposes those
 * same objects under typed names, so several names share one instance and one resolution.
 * getDeclaredFieldsSafe lists a class's declared fields, falling back on one of the cached methods
 * when the direct call hits a missing class definition.
 */
package io.privonor.wave;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReflectionCache {
    public static final Lazy classForName;

    public static final Lazy classForName2;

    public static final Lazy methodLookup;

    public static final Lazy methodLookup2;

    public static final Lazy methodLookup3;

    public static final Lazy methodLookup4;

    public static final Lazy reflectMethodLookup;

    public static final Lazy reflectFallbackMethodProvider;

    public static final Lazy reflectMethodProvider;

    public static final Lazy reflectiveMethodLookup;

    public static final Lazy reflectiveMethodLookup3;

    public static final Lazy classLoaderProvider;

    public static final Lazy classLoaderLambda;

    public static final Lazy classLoaderLambda2;

    public static final Lazy classLoaderLookup;

    public static final Lazy staticFieldFinder;

    public static final Lazy reflectiveFieldFinder;

    public static final Lazy methodLookup10;

    public static final Lazy firstAccessibleMethodLambda;

    public static final Lazy classLoadProvider2;

    public static final Lazy reflectiveStringLookup;

    public static final Lazy getMethodLambda;

    public static final Lazy methodLookupFunction;

    public static final Lazy fieldLookup;

    public static final Lazy<Class<?>> classLookup;

    static {
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first reads
        // resolve a handle once; an initializer that throws leaves it unset and is retried on the
        // next read.
        classForName = LazyKt.lazy(ClassForNameLoader.INSTANCE);
        classForName2 = LazyKt.lazy(ClassForNameLoader2.instance);
        methodLookup = LazyKt.lazy(MethodLookup.INSTANCE);
        methodLookup2 = LazyKt.lazy(MethodLookup2.INSTANCE);
        methodLookup3 = LazyKt.lazy(MethodLookup3.INSTANCE);
        // This initializer comes from a getter call, which runs while ReflectionCache itself is
        // being initialized; the Lazy it feeds still runs it only on first read.
        methodLookup4 = LazyKt.lazy(MethodLookup4Kt.getMethodLookup4());
        reflectMethodLookup = LazyKt.lazy(ReflectMethodLookup.INSTANCE);
        reflectFallbackMethodProvider = LazyKt.lazy(ReflectFallbackMethodProvider.INSTANCE);
        reflectMethodProvider = LazyKt.lazy(ReflectMethodProvider.INSTANCE);
        reflectiveMethodLookup = LazyKt.lazy(ReflectiveMethodLookup.INSTANCE);
        // A fresh ReflectiveMethodLookup3 instance is used here where the neighbours pass a shared
        // INSTANCE; the Lazy keeps it for the life of the class.
        reflectiveMethodLookup3 = LazyKt.lazy(new ReflectiveMethodLookup3());
        classLoaderProvider = LazyKt.lazy(ClassLoaderProvider.INSTANCE);
        classLoaderLambda = LazyKt.lazy(ClassLoaderLambda.INSTANCE);
        classLoaderLambda2 = LazyKt.lazy(ClassLoaderLambda2.INSTANCE);
        classLoaderLookup = LazyKt.lazy(ClassLoaderLookup.INSTANCE);
        staticFieldFinder = LazyKt.lazy(StaticFieldFinder.INSTANCE);
        reflectiveFieldFinder = LazyKt.lazy(ReflectiveFieldFinder.INSTANCE);
        methodLookup10 = LazyKt.lazy(MethodLookup10.INSTANCE);
        firstAccessibleMethodLambda = LazyKt.lazy(FirstAccessibleMethodLambda.INSTANCE);
        classLoadProvider2 = LazyKt.lazy(ClassLoadProvider2.INSTANCE);
        reflectiveStringLookup = LazyKt.lazy(ReflectiveStringLookup.INSTANCE);
        getMethodLambda = LazyKt.lazy(GetMethodLambda.INSTANCE);
        methodLookupFunction = LazyKt.lazy(MethodLookupFunction.INSTANCE);
        fieldLookup = LazyKt.lazy(FieldLookup.INSTANCE);
        classLookup = LazyKt.lazy(ClassLookup.INSTANCE);
    }

    // The names the readers use: the al impression readers (AlImpressionReader, WfJsonParser,
    // ReceiverRegistrar) and the lookups above that build on one another. Each is one of the lookups
    // above, matched by what it yields and what it is read on (the class and member names are hidden).
    public static final Lazy<Class<?>> classLazy = classForName;
    /**
     * Static initializers run in textual order, so these aliases copy the references the static
     * block has already set; moving them above it would copy nulls. An alias is the same Lazy, so
     * resolving listenerClass also resolves classLazy.
     */
    public static final Lazy<Class<?>> listenerClass = classLazy;
    public static final Lazy<Class<?>> targetClass = classForName2;
    public static final Lazy<Class<?>> ownerClass = classLoaderProvider;
    public static final Lazy<Class<?>> valueType = classLoaderLambda2;
    public static final Lazy<Class<?>> targetType = classLoaderLookup;
    public static final Lazy<Class<?>> rootClass = targetType;
    public static final Lazy<Class<?>> lazyClass = classLookup;
    public static final Lazy<String> alVersion = reflectiveStringLookup;
    public static final Lazy<Field> alWrapperField = staticFieldFinder;
    public static final Lazy<Field> holderField = alWrapperField;
    public static final Lazy<Field> alAdField = reflectiveFieldFinder;
    public static final Lazy<Method> stringGetterMethod = firstAccessibleMethodLambda;
    /**
     * The only alias with a Lazy of its own rather than one built in the static block.
     */
    public static final Lazy<Method> registerMethod = LazyKt.lazy(MethodLookupProvider.INSTANCE);
    public static final Lazy<Method> responseInfoMethod = methodLookup2;
    public static final Lazy<Method> networkResponsesMethod = methodLookup3;
    public static final Lazy<Method> adUnitIdMethod = methodLookup4;
    public static final Lazy<Method> ecpmMethod = reflectiveMethodLookup3;
    public static final Lazy<Method> mediatorTypeMethod = reflectMethodLookup;
    public static final Lazy<Method> configMethod = reflectiveMethodLookup;
    public static final Lazy<Method> mediationIdMethod = getMethodLambda;
    public static final Lazy<Method> placementIdMethod = methodLookupFunction;
    public static final Lazy<Method> requestIdMethod = methodLookup;
    public static final Lazy<Method> customFieldMethod = reflectMethodProvider;
    public static final Lazy<Method> customFieldFallbackMethod = reflectFallbackMethodProvider;

    /**
     * Returns the declared fields of clazz; only NoClassDefFoundError triggers the fallback, while
     * other throwables from the direct call, such as a NullPointerException for a null clazz,
     * propagate to the caller.
     */
    public static final Field[] getDeclaredFieldsSafe(Class clazz) {
        Field[] declaredFields;

        try {
            declaredFields = clazz.getDeclaredFields();
        } catch (NoClassDefFoundError error) {
            // Fall back to a reflectively obtained method that is invoked with a boolean flag and yields the fields
            try {
                Object objInvoke;
                Method method = (Method) methodLookup10.getValue();
                if (method != null) {
                    // Invoked with clazz as receiver and the single argument false; anything it
                    // throws, including InvocationTargetException, is handled by the catch below.
                    objInvoke = method.invoke((Object) clazz, false);
                } else {
                    objInvoke = null;
                }
                declaredFields = null;

                // A null result, or any object that is not a Field[], is treated as no fields and
                // ends as an empty array.
                if (objInvoke instanceof Field[]) {
                    declaredFields = (Field[]) java.lang.reflect.Field[].class.cast(objInvoke);
                }

                if (declaredFields == null) {
                    declaredFields = new Field[0];
                }
            } catch (Throwable th) {
                // Any failure in the fallback, including a lookup that throws while its Lazy
                // resolves, yields an empty array instead of an exception.
                declaredFields = new Field[0];
            }

        }
        return declaredFields;
    }
}
