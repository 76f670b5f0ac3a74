/*
 * Reads the SDK hash, runs SdkInitializer3 with it and the listener, then applies the user id.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorWave

/**
 * The init body that PrivonorWave.initialize posts: the Wave init with the SDK hash from the
 * manifest (as the content provider reads it), then the user id, once initialization is done.
 */
internal class InitializationTask(
    private val listener: PrivonorInitializationListener?,
    private val userId: String?,
) : () -> Unit {
    override fun invoke() {
        val sdkHash = try {
            AppMetaData.readMetaString(AppMetaData(WaveContext.getApplication()), "io.privonor.wave.sdk.hash")
        } catch (e: Exception) {
            Logger2.instance.error(LogCategory.Unknown, "Unknown error happened", e)
            null
        }
        SdkInitializer3(listener, sdkHash).invoke()
        // Runs only after SdkInitializer3.invoke returns; a null user id is left unset.
        if (userId != null) {
            PrivonorWave.setUserId(userId)
        }
    }
}
