/*
 * Plain enum with no wire numbers; callers branch on the constant itself.
 */
package io.privonor.wave

/** The kind of creative an Open Measurement session is made for; it picks the session's configuration and context. */
enum class CreativeType2 {
    NativeVideo,
    NativeDisplay,
    HtmlDisplay,
}
