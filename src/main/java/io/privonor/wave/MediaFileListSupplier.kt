package io.privonor.wave

import kotlin.text.Regex

internal class MediaFileListSupplier(
    private val source: ConfigSnapshot,
) : () -> Any? {
    override fun invoke(): Any? = source.mediaFileNodes.value.mapNotNull { element ->
        element.nodeText()?.let { content ->
            val mimeType = element.getAttribute("type")
                ?.takeIf { it.matches(Regex("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)")) }
                ?: return@let null
            val dimensions = Size(
                width = element.getIntAttribute("width"),
                height = element.getIntAttribute("height")
            )
            val id = element.getAttribute("id")
            // Resolves the lazy value; the result itself is not used here.
            source.label.value
            MediaFile(
                id = id,
                mimeType = mimeType,
                url = content,
                dimensions = dimensions
            )
        }
    }
}
