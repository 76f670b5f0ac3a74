/*
 * Handler behind a dynamic proxy that acts only on the method named StringConstants.encodedText32,
 * and every call returns null. For that method it parses the arguments into ItemRecords. It then
 * has the client load their product IDs with two fixed parameters, passing a ListEventPoster built
 * from the client and the records.
 */
package io.privonor.wave

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProxyInvocationHandler2(
    private val client: AbstractServiceClient
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? =
        when (method.name) {
            StringConstants.encodedText32 -> {
                with(client) {
                    try {
                        val callback = AbstractServiceClient.parseRecords(client, args) as List<ItemRecord>
                        // An empty record list makes no load request.
                        if (callback.isNotEmpty()) {
                            // IDs from all records are merged and toSet drops duplicates, e.g.
                            // [a,b] and [b,c] give {a,b,c}.
                            val requests = ArrayList<String>().also { list ->
                                callback.forEach { item -> list.addAll(item.productIds) }
                            }.toSet()
                            AbstractServiceClient.loadAll(
                                client,
                                requests,
                                listOf(
                                    StringConstants.primaryCoParam,
                                    StringConstants.secondaryCoParam
                                ),
                                ListEventPoster(client, callback),
                            )
                        }
                    } catch (t: Throwable) {
                        // Any throwable is swallowed here and reported only when errorHandler is
                        // set.
                        errorHandler?.let { (it as ErrorReporter2).report(t) }
                    }
                }
                null
            }

            else -> null
        }
}
