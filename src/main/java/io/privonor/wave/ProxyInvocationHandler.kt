package io.privonor.wave

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Handles proxy calls by loading the events from the parsed items under this handler's key.
 */
internal class ProxyInvocationHandler(
    private val owner: AbstractServiceClient,
    private val key: String,
    private val callback: (Any?, Any?) -> Unit
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        // All other proxied methods are ignored and return null.
        if (method.name == StringConstants.proxyMethodName) {
            try {
                val list = owner.parseItems(args)
                owner.loadAll(
                    list.flatMap { it.events }.toSet(),
                    listOf(key),
                ) { a, b -> callback(a, b) }
            } catch (e: Throwable) {
                val listener = owner.errorListener
                if (listener != null) {
                    (listener as ErrorReporter).report(e)
                }
            }
        }
        return null
    }
}
