/*
 * Wire proto2 message with one optional boolean field plus preserved unknown fields, from which
 * equality, a cached hash and a Base64 string form are all derived.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax

import okio.ByteString

class BooleanProtoMessage(
  @JvmField val boolean_field: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BooleanProtoMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported; this always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BooleanProtoMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (boolean_field != other.boolean_field) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks an uncached hash, so a message whose hash works out to zero is rehashed on every
    // call; a null field adds 0, so unknown-field hash u and field hash b give u*37+b.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + boolean_field.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The string form is the encoded message bytes in Base64, not a list of fields.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BooleanProtoMessage> = LocationAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      BooleanProtoMessage::class,
      Syntax.PROTO_2
    ) as ProtoAdapter<BooleanProtoMessage>
  }
}
