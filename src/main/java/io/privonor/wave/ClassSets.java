/*
 * Holds two fixed sets of Kotlin class references: the retryable and recoverable exception types,
 * and three timeout exception types.
 */
package io.privonor.wave;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ClassSets {

    public static final Set<KClass<?>> firstClassSet = SetsKt.setOf(new KClass[]{
            Reflection.getOrCreateKotlinClass(RetryableException.class),
            Reflection.getOrCreateKotlinClass(RecoverableException.class)});

    /**
     * Like the first set, this one is built once, when the class loads.
     */
    public static final Set<KClass<?>> secondClassSet = SetsKt.setOf(new KClass[]{
            Reflection.getOrCreateKotlinClass(StateTimeoutException2.class),
            Reflection.getOrCreateKotlinClass(TimeoutPlaybackException.class),
            Reflection.getOrCreateKotlinClass(StateTimeoutException.class)});
}
