/*
 * An InvocationHandler for a dynamic proxy that acts only on the method named
 * StringConstants.handledMethodName. It passes the second argument to the session for parsing and
 * maps each entry to an offer. Entries the mapper returns null for are dropped. Each remaining
 * offer is stored in session.items under its productId before the list is passed to callback.
 */
package io.privonor.wave

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class OfferInvocationHandler(private val session: AbstractServiceClient, private val callback: (List<CachedResource>) -> Unit) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        when (method.name) {
            StringConstants.handledMethodName -> {
                // Any failure in parsing, casting or mapping goes to the session's errorHandler,
                // if one is set, instead of propagating out of the proxy call.
                runCatching {
                    (session.parseResponse(args?.getOrNull(1)) as List<Any>)
                        .mapNotNull(ProductOfferMapper::toOfferInfo)
                        .onEach { session.items[it.productId] = it }.let(callback)
                }.onFailure { t ->
                    session.errorHandler?.report(t)
                }
            }
        }
        // Every call returns null, so a proxied method with a primitive return type would get a
        // NullPointerException from the proxy.
        return null
    }
}
