/*
 * Holds an immutable protobuf message that pairs a required index with an optional visibility flag
 * and any unrecognised bytes. Equality and the cached hash cover all three, and ADAPTER encodes
 * the message, which toString prints.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * index is non-null, so every instance carries one. visible may be null to mean unset, which is
 * distinct from false.
 */
public class IndexedFlagMessage(
    @JvmField public val index: Int,
    @JvmField public val visible: Boolean?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IndexedFlagMessage, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IndexedFlagMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (index != other.index) return false
    if (visible != other.visible) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Zero in the cached field means unset. If the unknown bytes hash to h, index 2 with visible
      // true gives (h*37 + 2)*37 + 1231.
      result = unknownFields.hashCode()
      result = result * 37 + index.hashCode()
      result = result * 37 + visible.hashCode()
      hashCode = result
    }
    return result
  }

  @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws, so instances come only from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun toString(): String = adapter.encodeByteString(this).base64()

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IndexedFlagMessage> = AndroidExtAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      IndexedFlagMessage::class,
      Syntax.PROTO_2
    ) as ProtoAdapter<IndexedFlagMessage>
  }
}
