/*
 * getFormat returns dimensions unchanged, so a media file's format is its own size; id may be
 * null, the rest not.
 */
package io.privonor.wave

/** One playable MediaFile of a VAST Linear creative; NearestPicker weighs its [dimensions] against the screen. */
class MediaFile(
    @JvmField val id: String?,
    @JvmField val mimeType: String,
    @JvmField val url: String,
    @JvmField val dimensions: Size,
) : AdFormatSource {
    override fun getFormat(): Size = dimensions
}
