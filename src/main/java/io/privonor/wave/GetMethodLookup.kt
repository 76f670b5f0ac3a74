/*
 * Returns the public method with a stored name on the class held in source's formatterLazy.
 */
package io.privonor.wave

internal class GetMethodLookup(private val source: HookedProxyFactory) : () -> java.lang.reflect.Method
{
    override fun invoke(): java.lang.reflect.Method {
        return source.formatterLazy.value.getMethod(EncodedStrings.methodName)
    }
}
