/*
 * Proxy handler that acts on a single method name: it parses the call's arguments into
 * ItemRecords, loads details for all their product ids under the stored key, and hands records
 * plus details to the callback. Any failure goes to the owner's error handler when one is set.
 */
package io.privonor.wave

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

internal class ProxyInvocationHandler(
    private val owner: AbstractServiceClient,
    private val key: String,
    private val callback: (Any?, Any?) -> Unit
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        if (method.name == StringConstants.proxyMethodName) {
            try {
                val list = AbstractServiceClient.parseRecords(owner, args) as List<ItemRecord>
                AbstractServiceClient.loadAll(
                    owner,
                    list.flatMap { it.productIds }.toSet(),
                    listOf(key),
                ) { details: List<*> -> callback(list, details) }
            } catch (e: Throwable) {
                val listener = owner.errorHandler
                if (listener != null) {
                    (listener as ErrorReporter2).report(e)
                }
            }
        }
        // Every call returns null, including calls to methods with other names.
        return null
    }
}
