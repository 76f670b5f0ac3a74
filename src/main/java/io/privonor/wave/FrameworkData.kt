package io.privonor.wave

/** What a shown companion creative holds (its view and session); the ad frees it when it is destroyed. */
interface FrameworkData {
    fun release()
}
