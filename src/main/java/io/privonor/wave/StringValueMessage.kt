/*
 * Immutable Wire message wrapping one required string, encoded through StringValueMessageAdapter
 * under proto2 rules. Equality and the cached hash depend on both the string and the unknown
 * bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class StringValueMessage(
  value: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StringValueMessage, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  val value: String = value

  /**
   * Builders are deprecated and only available in a javaInterop build; see
   * <https://square.github.io/wire/wire_compiler/#kotlin>
   */
  @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see <https://square.github.io/wire/wire_compiler/#kotlin>")
  override fun newBuilder(): Nothing =
    throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringValueMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // For example, with an unknown-bytes hash u and value "a" (hash 97), the result is u * 37 +
      // 97. It is kept in super.hashCode unless it equals 0.
      result = unknownFields.hashCode()
      result = result * 37 + value.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Returns the base64 of the serialized message instead of the string itself.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringValueMessage> = StringValueMessageAdapter(FieldEncoding.LENGTH_DELIMITED,
        StringValueMessage::class, Syntax.PROTO_2)
  }
}
