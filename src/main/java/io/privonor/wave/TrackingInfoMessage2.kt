/*
 * Wire proto2 message holding an optional nested session tree, token and request ID strings, and
 * preserved unknown fields. The fields are @JvmField, so Java reads them directly instead of
 * through getters. Equality covers every field including unknown fields, and the hash is cached
 * after its first non-zero computation.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class TrackingInfoMessage2(
  @get:JvmName("session")
  @JvmField val session: NodeTreeMessage? = null,
  @get:JvmName("token")
  @JvmField val token: String? = null,
  @get:JvmName("requestId")
  @JvmField val requestId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackingInfoMessage2, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is TrackingInfoMessage2) {
      return false
    }
    return unknownFields == other.unknownFields && session == other.session && token ==
        other.token && requestId == other.requestId
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Example: with only token set (hash t) and unknown-field hash u, the result is u·37³ +
      // t·37, because the null session and requestId each add 0.
      result = unknownFields.hashCode()
      result = result * 37 + session.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + requestId.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Returns the Base64 of the encoded bytes, and that encoding still contains the token.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER:
        ProtoAdapter<TrackingInfoMessage2> = SourceExtAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      TrackingInfoMessage2::class,
      Syntax.PROTO_2,
    ) as ProtoAdapter<TrackingInfoMessage2>
  }
}
