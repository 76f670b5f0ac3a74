/*
 * Holds sixteen values, each computed by its provider's INSTANCE on first access and then cached.
 * Kotlin's default lazy mode synchronizes first access, so concurrent readers share one result.
 * Twelve extra fields, second through thirteenth, are aliases that refer to the same Lazy objects,
 * so reading through either name shares one computed value.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyRegistry2 {
    /**
     * Static fields initialize in declaration order, so the numbered fields must stay above the
     * aliases; an alias declared before its target would capture null.
     */
    public static final Lazy firstLazy = LazyKt.lazy(ClassLoadFunction.INSTANCE);
    public static final Lazy secondLazy = LazyKt.lazy(ClassNameLoader.INSTANCE);
    public static final Lazy thirdLazy = LazyKt.lazy(ClassLoaderLookup2.INSTANCE);
    public static final Lazy fourthLazy = LazyKt.lazy(NamedClassLoaderAlt.INSTANCE);
    public static final Lazy fifthLazy = LazyKt.lazy(ClassForNameLoader4.INSTANCE);
    public static final Lazy sixthLazy = LazyKt.lazy(NamedClassLoader.INSTANCE);
    public static final Lazy seventhLazy = LazyKt.lazy(ClassForNameProvider.INSTANCE);
    public static final Lazy eighthLazy = LazyKt.lazy(ClassLoaderLookup3.INSTANCE);
    public static final Lazy ninthLazy = LazyKt.lazy(ClassByNameProvider.INSTANCE);
    public static final Lazy tenthLazy = LazyKt.lazy(ClassLoaderFallback.INSTANCE);
    public static final Lazy eleventhLazy = LazyKt.lazy(ClassForNameLoader7.INSTANCE);
    public static final Lazy twelfthLazy = LazyKt.lazy(ForNameClassLoader.INSTANCE);
    public static final Lazy thirteenthLazy = LazyKt.lazy(ClassLookup.INSTANCE);
    /**
     * firstLazy, fourteenthLazy, fifteenthLazy and sixteenthLazy have no alias below.
     */
    public static final Lazy fourteenthLazy = LazyKt.lazy(LazyClassLoader.INSTANCE);
    public static final Lazy fifteenthLazy = LazyKt.lazy(ClassLoaderByName.INSTANCE);
    public static final Lazy sixteenthLazy = LazyKt.lazy(ClassLoadProvider.INSTANCE);

    /*
     * The billing library classes under the names the billing client reads (their class names are
     * hidden, so which numbered loader stands for which class was chosen).
     */
    public static final Lazy clientClass = secondLazy;
    public static final Lazy clientBuilderClass = thirdLazy;
    public static final Lazy updateListenerClass = fourthLazy;
    public static final Lazy listenerClass = fifthLazy;
    public static final Lazy detailsParamsClass = sixthLazy;
    public static final Lazy detailsParamsBuilderClass = seventhLazy;
    public static final Lazy itemClass = eighthLazy;
    public static final Lazy itemBuilderClass = ninthLazy;
    public static final Lazy detailsListenerClass = tenthLazy;
    public static final Lazy queryListenerClass = eleventhLazy;
    public static final Lazy queryParamsClass = twelfthLazy;
    public static final Lazy queryParamsBuilderClass = thirteenthLazy;
}
