/*
 * Each method works on the raw value: constructor_impl returns it as is, and the others rebuild a
 * Result around it, so a createFailure value reads as a failure and anything else as a success.
 */
package io.privonor.wave

/**
 * Kotlin's Result for the Java files: javac cannot name Result's inline-class members
 * (constructor-impl, box-impl, ...). A Result's raw value is the success value itself or the
 * failure that ResultKt.createFailure makes; box_impl wraps it as a Result object for the maps
 * that Kotlin code reads.
 */
object KotlinResults {
    @JvmStatic
    fun constructor_impl(value: Any?): Any? = value

    @JvmStatic
    fun box_impl(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun isFailure_impl(value: Any?): Boolean = Result.success(value).isFailure

    @JvmStatic
    fun exceptionOrNull_impl(value: Any?): Throwable? = Result.success(value).exceptionOrNull()
}
