/*
 * A Wire protocol-buffer message with three optional nested fields, encoded and decoded by
 * ADAPTER.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class NetworkConfigMessage : Message<NetworkConfigMessage, Nothing> {
  @JvmField
  val header: LogConfigMessage?
  @JvmField
  val body: LogSettings?
  @JvmField
  val meta: LogConfig2?
  constructor(
    header: LogConfigMessage? = null,
    body: LogSettings? = null,
    meta: LogConfig2? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields) {
    this.header = header
    this.body = body
    this.meta = meta

  }
  /**
   * Always throws; build instances through the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkConfigMessage) return false
    // Unknown fields take part in equality, so two messages that differ only in unrecognized data
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (header != other.header) return false
    if (body != other.body) return false
    if (meta != other.meta) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that comes
    // out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (header?.hashCode() ?: 0)
      result = result * 37 + (body?.hashCode() ?: 0)
      result = result * 37 + (meta?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Returns the Base64 form of the encoded bytes instead of a field listing.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    // Passed to the superclass constructor, so every instance encodes through
    // LoggingConfigAdapter.
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkConfigMessage> = LoggingConfigAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      NetworkConfigMessage::class,
      Syntax.PROTO_2
    ) as ProtoAdapter<NetworkConfigMessage>
  }
}
