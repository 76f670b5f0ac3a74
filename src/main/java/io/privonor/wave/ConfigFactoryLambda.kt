/*
 * Builds an AdWebViewController from the view model's application, its timeout and the current ad
 * as pairs. The timeout is 3000L when the live data or its inner value is null, and the pairs are
 * an empty array when there is no ad.
 */
package io.privonor.wave

internal class ConfigFactoryLambda(private val provider: AdViewModel) : () -> AdWebViewController {
    override fun invoke(): AdWebViewController {
        val app = provider.application
        val timeout = provider.timeoutLiveData.value?.value ?: 3000L
        val args = provider.currentAd?.toPairs() ?: emptyArray()
        return AdWebViewController(app, timeout, args)
    }
}
