/*
 * Turns the lazily parsed media-file nodes into MediaFile objects. It keeps only nodes that have
 * text content and a type attribute matching a video MIME pattern.
 */
package io.privonor.wave

import org.w3c.dom.Node
import kotlin.text.Regex

internal class MediaFileListSupplier(
    private val source: LazyNodeView,
) : () -> Any? {
    /**
     * The whole type must match, and (?i) makes only the trailing subtype list ignore case, so
     * video/MP4 is kept but VIDEO/mp4 is dropped.
     */
    override fun invoke(): Any? = (source.mediaFilesLazy.value as List<Node>).mapNotNull { element ->
        XmlNodeUtils.getTextContent(element)?.let { content ->
            val mimeType = XmlNodeUtils.getAttribute(element, "type")
                ?.takeIf { it.matches(Regex("video/.*(?i)(mp4|3gpp|mp2t|webm|matroska)")) }
                ?: return@let null
            val dimensions = Size(
                XmlNodeUtils.getIntAttribute(element, "width"),
                XmlNodeUtils.getIntAttribute(element, "height")
            )
            val id = XmlNodeUtils.getAttribute(element, "id")
            // Resolves the lazy value; the result itself is not used here.
            source.clickThroughLazy.value
            MediaFile(
                id = id,
                mimeType = mimeType,
                url = content,
                dimensions = dimensions
            )
        }
    }
}
