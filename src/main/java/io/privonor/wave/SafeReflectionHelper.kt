package io.privonor.wave

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import java.lang.reflect.Method

internal abstract class SafeReflectionHelper(
    @JvmField val context: Context
) {
    @JvmField
    internal val exceptionTypes = listOf(
        SecurityException::class,
        Settings.SettingNotFoundException::class,
        Resources.NotFoundException::class,
    )

    companion object {
        /**
         * Performs reflection to invoke a method.
         *
         * @param instance The object on which to call the method.
         * @param methodName The name of the method to invoke.
         * @param returnType The class the return value is cast to.
         * @param parameters The parameters for the method invocation.
         * @return The return value of the invoked method, cast to returnType, or null if an error occurred.
         */
        @JvmStatic
        fun <T> invokeMethodReflectively(
            instance: Any,
            methodName: String,
            returnType: Class<T>,
            vararg parameters: Any
        ): T? =
            try {
                // Argument types come from runtime classes, so null arguments are impossible and
                // subclasses must match the declared signature exactly.
                val parameterTypes =
                    parameters.map {
                        when (val t = it::class.java) {
                            // Boxed Integer maps to primitive int so methods declared with int
                            // match; other boxed primitives such as Long or Boolean do not.
                            Int::class.javaObjectType -> Int::class.javaPrimitiveType!!
                            else -> t
                        }
                    }.toTypedArray()

                // getDeclaredMethod sees only the instance's own class, not inherited methods.
                val method: Method =
                    instance::class.java.getDeclaredMethod(
                        methodName,
                        *parameterTypes
                    )
                // Needed to call non-public methods.
                method.isAccessible = true
                // A result of the wrong type throws ClassCastException, which is caught and turns
                // into null.
                returnType.cast(
                    method.invoke(
                        instance,
                        *parameters
                    )
                )
            } catch (_: Throwable) {
                // Catches every Throwable, so a missing method, an access failure and an exception
                // thrown by the method all give null.
                null
            }

    }

}
