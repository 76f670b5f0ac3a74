/*
 * Records the outcome of the OM js download in omState.sourceRef. A NamedFlag stores a
 * MessageError built from its name. A DownloadFailure is logged and stores the shared AssetSource
 * instance.
 */
package io.privonor.wave

internal class OmJsDownloadHandler(private val omState: OmSdkResourceProvider) : (Any?) -> Unit {
    override fun invoke(request: Any?) {
        // Any other value, including null, leaves sourceRef unchanged.
        when (request) {
            is NamedFlag -> {
                Logger2.instance.trace(LogCategory.Init, LogCategory.OM, "Successfully downloaded OM js file")
                omState.sourceRef.set(MessageError(request.name))
            }

            is DownloadFailure -> {
                Logger2.instance.warn(LogCategory.Init, LogCategory.OM, "Failure trying to download OM js file", request.cause)
                omState.sourceRef.set(AssetSource.instance)
            }
        }
    }
}
