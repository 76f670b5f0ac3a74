package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A protobuf message that contains a plain text string.
 *
 * @property value The text content of the message.
 * @param unknownFields Additional fields that are not predefined in the message structure.
 */
class TextMessage(val value: String, unknownFields: ByteString) :
  Message<TextMessage, Nothing>(ADAPTER, unknownFields) {

  /**
   * This always throws; instances come from the constructor or the adapter.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextMessage) return false
    // Unknown fields take part in equality alongside the value.
    if (unknownFields != other.unknownFields) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached on the base class; zero means it has not been computed yet.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The encoded bytes are Base64-encoded, so the text value does not appear in plain form.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  /**
   * A companion object that represents the protobuf adapter for the [TextMessage] class. This object
   * is used to serialize and deserialize TextMessage instances.
   */
  companion object {
    // This is exposed as a static field for Java callers.
    @JvmField
    val ADAPTER: ProtoAdapter<TextMessage> =
      IosExtAdapter(FieldEncoding.LENGTH_DELIMITED, TextMessage::class, Syntax.PROTO_2) as ProtoAdapter<TextMessage>
  }
}
