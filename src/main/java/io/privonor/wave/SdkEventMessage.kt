/*
 * Wire proto2 message with six optional fields: five strings and an Int code. Equality covers all
 * six fields plus the unknown bytes kept by the base Message. The hash is cached after its first
 * computation, toString shows base64 of the encoded bytes, and the companion ADAPTER does the
 * encoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class SdkEventMessage(
  public val name: String?,
  public val version: String?,
  public val type: String?,
  public val code: Int?,
  public val url: String?,
  public val token: String?,
  unknownFields: ByteString,
) : Message<SdkEventMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws AssertionError, so instances come only from the constructor.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkEventMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (version != other.version) return false
    if (type != other.type) return false
    if (code != other.code) return false
    if (url != other.url) return false
    if (token != other.token) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning unset. Fields are folded in
   * declaration order, multiplying by 37 each time, and a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * This prints the encoded wire bytes as base64 rather than the field names and values.
   */
  public override fun toString(): String = adapter.encodeByteString(this).base64()

  public companion object {
   @JvmField
    public val ADAPTER: ProtoAdapter<SdkEventMessage> = SdkEventMessageAdapter(FieldEncoding.LENGTH_DELIMITED,
        SdkEventMessage::class, Syntax.PROTO_2)
  }
}
