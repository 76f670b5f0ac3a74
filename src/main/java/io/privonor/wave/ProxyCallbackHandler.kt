/*
 * Handles calls made on a dynamic proxy by matching the invoked method's name against two callback
 * names and posting follow-up actions to TaskRunner. A setup-finished call reads a status code and
 * message from its first argument by reflection, while a disconnect call posts a reconnect action.
 * Other methods are ignored, and every call returns null.
 */
package io.privonor.wave

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProxyCallbackHandler(@JvmField val owner: AbstractServiceClient) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        try {
            when {
                method.name == TrMethodNames.setupFinishedCallback -> {
                    val obj = args?.getOrNull(0)
                    val resultClass = LazyRegistry2.firstLazy.value as Class<*>
                    // When invokeForInt yields null, the code becomes -1, which takes the retry
                    // branch below.
                    val statusCode = obj.invokeForInt(resultClass.getMethod(TrMethodNames.statusCodeGetter)) ?: -1
                    val message = obj.invokeForString(resultClass.getMethod(TrMethodNames.messageGetter))

                    // Only status 0 posts the setup action; any other code, including -1, posts a
                    // retry action carrying the code and message.
                    when (statusCode) {
                        0 -> owner.errorHandler?.let { hd ->
                            TaskRunner.post(BillingSetupAction((hd as ErrorReporter2).connection))
                        }
                        else -> owner.errorHandler?.let { hd ->
                            TaskRunner.post(TrSetupRetryAction(statusCode, message, (hd as ErrorReporter2).connection))
                        }
                    }
                }
                method.name == TrMethodNames.disconnectedCallback -> {
                    // Nothing is posted when errorHandler is null.
                    owner.errorHandler?.let { hd ->
                        TaskRunner.post(TrReconnectAction((hd as ErrorReporter2).connection))
                    }
                }
            }
        } catch (e: Throwable) {
            // A failure in the handling above goes to the handler's report instead of reaching the
            // proxy's caller.
            owner.errorHandler?.let { hd ->
                (hd as ErrorReporter2).report(e)
            }
        }
        return null
    }
}
