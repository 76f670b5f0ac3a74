/*
 * Holds an immutable log configuration: an enabled flag, lists of disabled log levels and tags,
 * two optional nested messages, and any unrecognised wire bytes. The companion ADAPTER does all
 * encoding and decoding, and toString goes through it too. Equality and hashing cover every field
 * plus the unknown bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class LogConfigMessage(
  @JvmField
  val enabled: Boolean,
  disabledLogLevels: List<LogLevel2>,
  disabledLogTags: List<String>,
  @JvmField
  val settings: ExceptionReport?,
  @JvmField
  val sdkConfig: LogSourceProto?,
  unknownFields: ByteString,
) : Message<LogConfigMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds an empty configuration: disabled, no levels or tags, both nested messages null, and no
   * unknown fields.
   */
  constructor() : this(false, emptyList(), emptyList(), null, null, ByteString.EMPTY)

  /**
   * Stored as Wire's immutable copy of the constructor list, labelled with the proto field name.
   */
  @JvmField
  val disabledLogLevels: List<LogLevel2> = immutableCopyOf("disabled_log_levels", disabledLogLevels)

  @JvmField
  val disabledLogTags: List<String> = immutableCopyOf("disabled_log_tags", disabledLogTags)

  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogConfigMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (disabledLogLevels != other.disabledLogLevels) return false
    if (disabledLogTags != other.disabledLogTags) return false
    if (settings != other.settings) return false
    if (sdkConfig != other.sdkConfig) return false
    return true
  }

  /**
   * Cached in the base class field, where 0 means not yet computed, so a combination that folds to
   * 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + enabled.hashCode()
    result = result * 37 + disabledLogLevels.hashCode()
    result = result * 37 + disabledLogTags.hashCode()
    result = result * 37 + settings.hashCode()
    result = result * 37 + sdkConfig.hashCode()
    hashCode = result
    return result
  }

  /**
   * Returns the encoded bytes as base64, not a field listing.
   */
  public override fun toString(): String {
    return adapter.encodeByteString(this).base64()
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogConfigMessage> =
      ServerLogsConfigAdapter(FieldEncoding.LENGTH_DELIMITED, LogConfigMessage::class, Syntax.PROTO_2) as ProtoAdapter<LogConfigMessage>
  }
}
