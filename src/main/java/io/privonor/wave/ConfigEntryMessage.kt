/*
 * Immutable Wire message for one config entry, encoded and decoded through
 * ConfigEntryMessageAdapter under proto2 rules. Title, state and subtitle are required, while
 * source and detail are optional. Equality and hashing cover every field plus the unknown bytes,
 * and the hash is computed once and then cached.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ConfigEntryMessage(
  title: String,
  state: ConfigEntryState,
  subtitle: String,
  source: String? = null,
  detail: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConfigEntryMessage, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  val title: String = title

  @JvmField
  val state: ConfigEntryState = state

  @JvmField
  val subtitle: String = subtitle

  @JvmField
  val source: String? = source

  @JvmField
  val detail: String? = detail

  /**
   * Builders are deprecated and only available in a javaInterop build; see
   * <https://square.github.io/wire/wire_compiler/#kotlin>
   */
  @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see <https://square.github.io/wire/wire_compiler/#kotlin>")
  override fun newBuilder(): Nothing =
    throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two entries with the same known fields but different unknownFields bytes are not equal,
   * because unknownFields is compared first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfigEntryMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (state != other.state) return false
    if (subtitle != other.subtitle) return false
    if (source != other.source) return false
    if (detail != other.detail) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode starts at 0 and holds the cached result, so a hash that itself comes out as 0
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + subtitle.hashCode()
      // A null source or detail hashes to 0, so a null and a string whose hash is 0 add the same
      // amount.
      result = result * 37 + source.hashCode()
      result = result * 37 + detail.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints the base64 of the encoded bytes, not the field names and values.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfigEntryMessage> = ConfigEntryMessageAdapter(FieldEncoding.LENGTH_DELIMITED,
        ConfigEntryMessage::class, Syntax.PROTO_2)
  }
}
