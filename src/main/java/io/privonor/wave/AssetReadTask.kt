/*
 * Reads the ad config's source stream fully as text, then posts a ViewTrackingAction carrying that
 * text with the session, path, callback, view and both lists.
 */
package io.privonor.wave

import android.view.View

class AssetReadTask(
    private val source: OmidSessionManager,
    private val path: String,
    private val callback: CreativeType2,
    private val view: View,
    private val listOne: List<VerificationScript>,
    private val listTwo: List<FriendlyObstruction>,
) : () -> Unit {
    override fun invoke() {
        // Any exception while opening or reading the stream gives null content instead of
        // propagating, so the tracking action is still posted.
        val content = try {
            source.adConfig.openSourceStream().bufferedReader().use { it.readText() }
        } catch (exception: Exception) {
            null
        }
        TaskRunner.post(
            ViewTrackingAction(source, path, callback, view, content, listOne, listTwo)
        )
    }
}
