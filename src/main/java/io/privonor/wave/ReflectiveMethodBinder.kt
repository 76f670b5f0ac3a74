/*
 * Wraps a reflective method that takes parameterOffset leading arguments at call time. Each of its
 * remaining parameters gets a JsonAdapter resolved from Moshi. bindArguments fills the adapters
 * array and should run before invokeWithOne or invokeWithTwo; until then, nulls are passed for
 * those parameters. Subclasses override read or write, because the base versions throw.
 */
package io.privonor.wave

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal abstract class ReflectiveMethodBinder(
    private val parameterOffset: Int,
    rawType: Type,
    parameterCount: Int,
    private val qualifiers: Set<Annotation>,
    private val target: Any?,
    private val method: Method,
    private val optional: Boolean,
) {
    private val type: Type = rawType.canonicalize()
    /**
     * One slot per adapter parameter: for example, a method with 4 parameters and offset 2 gets 2
     * slots.
     */
    private val adapters: Array<JsonAdapter<*>?> =
        arrayOfNulls<JsonAdapter<*>?>(parameterCount - parameterOffset)

    protected open fun write(writer: JsonWriter?, value: Any?) {
        throw AssertionError()
    }

    protected open fun read(reader: JsonReader?): Any? {
        throw AssertionError()
    }

    protected open fun bindArguments(moshi: Moshi, skipPast: JsonAdapterFactory) {
        if (adapters.isNotEmpty()) {
            val parameterTypes = method.genericParameterTypes
            val parameterAnnotationsArray = method.parameterAnnotations

            // Only parameters from parameterOffset on are adapters to bind
            val length = parameterTypes.size
            for (i in parameterOffset..<length) {
                val parameterType = parameterTypes[i]
                val parameterAnnotations = parameterAnnotationsArray[i]
                // Each adapter parameter must be a ParameterizedType such as JsonAdapter<Foo>, and
                // its first type argument is the type to adapt. A raw parameter type throws
                // ClassCastException.
                val adapterType =
                    (parameterType as ParameterizedType).actualTypeArguments[0]

                val returnQualifiers = parameterAnnotations.qualifiersOf()
                adapters[i - parameterOffset] =
                    if (type.equalTypes(adapterType) && qualifiers == returnQualifiers)
                        moshi.nextAdapter(skipPast, adapterType, returnQualifiers)
                    else
                        moshi.adapter<Any?>(adapterType, returnQualifiers, null)
            }
        }
    }

    protected fun invokeWithTwo(arg1: Any?, arg2: Any?) {
        // The method must take exactly two leading parameters before its adapters. With 2
        // adapters, for example, the array holds 4 elements. A different parameter count makes
        // Method.invoke throw IllegalArgumentException.
        val arguments: Array<Any?> = arrayOfNulls<Any?>(2 + adapters.size)
        arguments[0] = arg1
        arguments[1] = arg2
        adapters.copyInto(arguments, 2, 0, adapters.size)

        try {
            method.invoke(target, *arguments)
        } catch (e: IllegalAccessException) {
            // Only access failures become AssertionError. An exception thrown by the method itself
            // arrives as InvocationTargetException and is not caught here.
            throw AssertionError()
        }
    }

    protected fun invokeWithOne(arg1: Any?): Any? {
        // One leading argument followed by the bound adapters, so the method's parameterOffset
        // must be 1.
        val arguments: Array<Any?> = arrayOfNulls<Any?>(1 + adapters.size)
        arguments[0] = arg1
        adapters.copyInto(arguments, 1, 0, adapters.size)

        try {
            return method.invoke(target, *arguments)
        } catch (e: IllegalAccessException) {
            throw AssertionError()
        }
    }
}
