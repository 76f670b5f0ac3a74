package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Sixteen lazy holders; none is built until first read, and each is built at most once under the
 * default lazy mode.
 */
public abstract class LazyRegistry2 {
    public static final Lazy firstLazy = LazyKt.lazy(ClassLoadFunction.instance);
    public static final Lazy secondLazy = LazyKt.lazy(ClassNameLoader.instance);
    public static final Lazy thirdLazy = LazyKt.lazy(ClassLoaderLookup2.instance);
    public static final Lazy fourthLazy = LazyKt.lazy(NamedClassLoaderAlt.INSTANCE);
    public static final Lazy fifthLazy = LazyKt.lazy(ClassForNameLoader4.INSTANCE);
    public static final Lazy sixthLazy = LazyKt.lazy(NamedClassLoader.INSTANCE);
    public static final Lazy seventhLazy = LazyKt.lazy(ClassForNameProvider.instance);
    public static final Lazy eighthLazy = LazyKt.lazy(ClassLoaderLookup3.INSTANCE);
    public static final Lazy ninthLazy = LazyKt.lazy(ClassByNameProvider.INSTANCE);
    public static final Lazy tenthLazy = LazyKt.lazy(ClassLoaderFallback.INSTANCE);
    public static final Lazy eleventhLazy = LazyKt.lazy(ClassForNameLoader7.INSTANCE);
    public static final Lazy twelfthLazy = LazyKt.lazy(ForNameClassLoader.instance);
    public static final Lazy thirteenthLazy = LazyKt.lazy(ClassLookup.INSTANCE);
    public static final Lazy fourteenthLazy = LazyKt.lazy(LazyClassLoader.instance);
    public static final Lazy fifteenthLazy = LazyKt.lazy(ClassLoaderByName.instance);
    public static final Lazy sixteenthLazy = LazyKt.lazy(ClassLoadProvider.instance);
}
