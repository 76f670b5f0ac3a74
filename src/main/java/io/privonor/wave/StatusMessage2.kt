/*
 * Wire proto2 message wrapping one required, non-null AdFormat status plus preserved unknown
 * fields. It is immutable and encodes through the companion ADAPTER.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class StatusMessage2(
  @get:JvmName("status")
  val status: AdFormat,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StatusMessage2, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is StatusMessage2) {
      return false
    }
    // status is compared by reference (===), and the unknown fields must also match.
    return unknownFields == other.unknownFields && status === other.status
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Because status is never null, the result is the unknown-field hash times 37 plus the
      // status hash, wrapping on overflow. A result of 0 is not cached.
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER:
        ProtoAdapter<StatusMessage2> = ShowExtrasAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      StatusMessage2::class,
      Syntax.PROTO_2,
    ) as ProtoAdapter<StatusMessage2>
  }
}
