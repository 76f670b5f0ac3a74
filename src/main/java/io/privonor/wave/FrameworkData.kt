/*
 * A single release hook; what it frees is up to each implementer.
 */
package io.privonor.wave

/** What an ad's video resource holds while shown (VideoResource: its frame retriever); the ad frees it when it is destroyed. */
interface FrameworkData {
    fun release()
}
