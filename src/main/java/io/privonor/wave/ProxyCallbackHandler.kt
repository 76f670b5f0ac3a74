package io.privonor.wave

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProxyCallbackHandler(@JvmField val owner: AbstractServiceClient) : InvocationHandler {

    /**
     * Handles callbacks on a dynamic proxy by method name; every call returns null, so it suits
     * only void methods.
     */
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        try {
            when {
                method.name == ProxyMethodNames.setupFinishedCallback -> {
                    val obj = args?.getOrNull(0)
                    val resultClass = LazyRegistry2.firstLazy.value
                    // A missing argument or unreadable status falls back to -1, taken as a
                    // failure.
                    val statusCode = obj.invokeForInt(resultClass.getMethod(ProxyMethodNames.statusCodeGetter)) ?: -1
                    val message = obj.invokeForString(resultClass.getMethod(ProxyMethodNames.messageGetter))

                    when (statusCode) {
                        // Status zero means setup succeeded; any other code goes to the retry path
                        // with its message.
                        0 -> owner.errorHandler?.let { hd ->
                            TaskRunner.post(BillingSetupAction((hd as ServiceClientCallback).connection))
                        }
                        else -> owner.errorHandler?.let { hd ->
                            TaskRunner.post(TrSetupRetryAction(statusCode, message, (hd as ServiceClientCallback).connection))
                        }
                    }
                }
                method.name == ProxyMethodNames.disconnectedCallback -> {
                    owner.errorHandler?.let { hd ->
                        TaskRunner.post(TrReconnectAction((hd as ServiceClientCallback).connection))
                    }
                }
            }
        } catch (e: Throwable) {
            owner.errorHandler?.let { hd ->
                (hd as ServiceClientCallback).report(e)
            }
        }
        return null
    }
}
