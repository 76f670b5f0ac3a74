/*
 * Reads script text from source.openSourceStream, injects it into the HTML with ScriptInjector,
 * and posts the outcome to MainThreadExecutor for the callback. If the script cannot be read, the
 * HTML is delivered unchanged. If injection throws, the Throwable is delivered instead.
 */
package io.privonor.wave

import com.iab.omid.library.adjoeio.ScriptInjector

internal class ScriptInjectionTask(
    private val source: OmSdkResourceProvider,
    private val html: String,
    private val callback: (Result<String>) -> Unit
) : () -> Unit {

    override fun invoke() {
        val sourceJs = try {
            source.openSourceStream().use { inputStream ->
                inputStream.bufferedReader().readText()
            }
        } catch (e: Exception) {
            // Read errors are swallowed: the null leads to the plain HTML being posted, not to a
            // failure.
            null
        }

        if (sourceJs == null) {
            MainThreadExecutor.post(ResultDeliveryAction(html, callback))
        } else {
            try {
                val injected = ScriptInjector.injectScriptContentIntoHtml(sourceJs, html)
                MainThreadExecutor.post(
                    ResultDeliverer(
                        resultValue = injected,
                        callback = callback
                    )
                )
            } catch (e: Throwable) {
                MainThreadExecutor.post(FailureResultInvoker(callback, e))
            }
        }
    }
}
