/*
 * Holds an immutable protobuf message with optional width, height, name, format and source, plus
 * unrecognised bytes. Equality and the cached hash cover every field and the unknown bytes, and
 * ADAPTER handles encoding and backs toString.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class CreativeMetadataMessage(
    @JvmField public val width: Int?,
    @JvmField public val height: Int?,
    @JvmField public val name: String?,
    @JvmField public val format: String?,
    @JvmField public val source: String?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreativeMetadataMessage, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreativeMetadataMessage) return false
    // Unknown bytes take part in equality, so messages that agree on all five fields can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (format != other.format) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cached hash as unset, so a hash that works out to 0 is recomputed on each
    // call. Fields fold in as result*37 + hash, in the order name, width, height, format, source,
    // and a null field contributes 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      result = result * 37 + format.hashCode()
      result = result * 37 + source.hashCode()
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
   * Always throws, so new instances come only from the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin"
  )

  /**
   * Prints the encoded bytes as Base64, not a readable list of fields.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreativeMetadataMessage> = CreativeMetadataAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CreativeMetadataMessage::class,
      Syntax.PROTO_2
    )
  }
}
