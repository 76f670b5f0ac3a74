package io.privonor.wave

import org.w3c.dom.Node

class AssetSizeReader(private val sizeParser: XmlNodeWrapper, private val assetNode: Node) :
  (() -> Size) {
  override fun invoke(): Size {
    val assetWidth = XmlNodeUtils.getIntAttribute(assetNode, "assetWidth")
    val assetHeight = XmlNodeUtils.getIntAttribute(assetNode, "assetHeight")
    // Asset size is used only when both sides are positive; 0x50 or a negative side falls back.
    val assetSize = if (assetWidth > 0 && assetHeight > 0) Size(assetWidth, assetHeight) else null
    // Fall back to the plain width/height attributes when no usable asset size is given
    return assetSize ?: Size(XmlNodeUtils.getIntAttribute(assetNode, "width"), XmlNodeUtils.getIntAttribute(assetNode, "height"))
  }
}
