/*
 * Wire protocol-buffer message of optional banner, flush and prefetch settings, encoded by
 * SkOverlayAdapter. Every field is nullable, so an absent field stays distinct from a default
 * value. Equality compares unknownFields and every field. Hashing caches its result and counts
 * null fields as 0, and toString yields the base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * unknownFields has no default here, so callers must pass ByteString.EMPTY explicitly when there
 * are none.
 */
class SettingsMessage(
  @JvmField
  public val SettingsMessage_enabled: Boolean?,

  @JvmField
  public val SettingsMessage_position: BannerPosition?,

  @JvmField
  public val SettingsMessage_showClose: Boolean?,

  @JvmField
  public val SettingsMessage_closeDelaySec: Int?,

  @JvmField
  public val SettingsMessage_showLoader: Int?,

  @JvmField
  public val flushEnabled: Boolean?,

  @JvmField
  public val SettingsMessage_prefetchEnabled: Boolean?,

  @JvmField
  public val flushCount: Int?,

  @JvmField
  public val SettingsMessage_canWin: Boolean?,

  @JvmField
  public val SettingsMessage_limit: Int?,

  unknownFields: ByteString,
) : Message<SettingsMessage, Nothing>(
    ADAPTER,
    unknownFields,
) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; construct a new SettingsMessage with the wanted values instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Null against a value counts as different, so a message with the limit unset is never equal to
   * one with a limit of 0.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SettingsMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (SettingsMessage_enabled != other.SettingsMessage_enabled) return false
    if (SettingsMessage_position != other.SettingsMessage_position) return false
    if (SettingsMessage_showClose != other.SettingsMessage_showClose) return false
    if (SettingsMessage_closeDelaySec != other.SettingsMessage_closeDelaySec) return false
    if (SettingsMessage_showLoader != other.SettingsMessage_showLoader) return false
    if (flushEnabled != other.flushEnabled) return false
    if (SettingsMessage_prefetchEnabled != other.SettingsMessage_prefetchEnabled) return false
    if (flushCount != other.flushCount) return false
    if (SettingsMessage_canWin != other.SettingsMessage_canWin) return false
    if (SettingsMessage_limit != other.SettingsMessage_limit) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is kept in the inherited hashCode field; a computed 0 looks uncomputed, so it is
    // recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash. For example, if unknownFields hashed
      // to 2 and enabled is true (hash 1231), this line gives 2*37 + 1231 = 1305.
      result = result * 37 + (SettingsMessage_enabled?.hashCode() ?: 0)
      result = result * 37 + (SettingsMessage_position?.hashCode() ?: 0)
      result = result * 37 + (SettingsMessage_showClose?.hashCode() ?: 0)
      result = result * 37 + (SettingsMessage_closeDelaySec?.hashCode() ?: 0)
      result = result * 37 + (SettingsMessage_showLoader?.hashCode() ?: 0)
      result = result * 37 + (flushEnabled?.hashCode() ?: 0)
      result = result * 37 + (SettingsMessage_prefetchEnabled?.hashCode() ?: 0)
      result = result * 37 + (flushCount?.hashCode() ?: 0)
      result = result * 37 + (SettingsMessage_canWin?.hashCode() ?: 0)
      result = result * 37 + (SettingsMessage_limit?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Logs therefore show encoded bytes, not field names.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SettingsMessage> = SkOverlayAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SettingsMessage::class,
      Syntax.PROTO_2,
    )
  }
}
