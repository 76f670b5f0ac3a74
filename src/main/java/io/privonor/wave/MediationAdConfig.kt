/*
 * Immutable Wire proto2 message with three required fields, source, requestId and network, and
 * many optional ones that are null when absent. Of mintegral, meta, vungle and pangle, at most one
 * may be set, and the constructor enforces this. The companion ADAPTER encodes and decodes the
 * message. The base Message keeps unrecognized bytes in unknownFields, and equality and hashing
 * include them.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import okio.ByteString

public class MediationAdConfig(
  public val source: AdUnitMessage,
  public val requestId: String,
  public val network: TitledMessage,
  public val enabled: Boolean?,
  public val placement: StatusMessage?,
  public val format: ExtraMapMessage?,
  public val timeoutMillis: Long?,
  public val verified: Boolean?,
  public val mintegral: IdentifierPair?,
  public val meta: StringValueMessage?,
  public val vungle: TextPayloadMessage?,
  public val pangle: PangleParams?,
  public val creative: PartitionedListMessage?,
  public val bidding: ProtoPayloadMessage?,
  public val assets: DoubleValueMessage?,
  public val tracking: SettingsMessage?,
  public val privacy: BooleanPairMessage?,
  public val region: PlatformType?,
  public val extras: PlaybackSettings?,
  unknownFields: ByteString,
) : Message<MediationAdConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * countNonNull counts the arguments that are not null. Setting both mintegral and pangle gives
   * 2, so construction throws IllegalArgumentException.
   */
  init {
    require(countNonNull(mintegral, meta, vungle, pangle) <= 1) {
      "At most one of mintegral, meta, vungle, pangle may be non-null"
    }
  }

  /** The placement details (id, format, reward) under the name the reward callbacks read. */
  public val details: TitledMessage
    get() = network

  /**
   * This always throws AssertionError, so new instances come only from the constructor.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Equality needs matching unknown fields and every declared field. details is not checked
   * separately because it returns network.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediationAdConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (requestId != other.requestId) return false
    if (network != other.network) return false
    if (enabled != other.enabled) return false
    if (placement != other.placement) return false
    if (format != other.format) return false
    if (timeoutMillis != other.timeoutMillis) return false
    if (verified != other.verified) return false
    if (mintegral != other.mintegral) return false
    if (meta != other.meta) return false
    if (vungle != other.vungle) return false
    if (pangle != other.pangle) return false
    if (creative != other.creative) return false
    if (bidding != other.bidding) return false
    if (assets != other.assets) return false
    if (tracking != other.tracking) return false
    if (privacy != other.privacy) return false
    if (region != other.region) return false
    if (extras != other.extras) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
   * field is folded in as result * 37 plus its hash, and a null field counts 0. A set of values
   * whose hash is truly 0 is recomputed on each call but stays correct.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + requestId.hashCode()
      result = result * 37 + network.hashCode()
      result = result * 37 + (enabled?.hashCode() ?: 0)
      result = result * 37 + (placement?.hashCode() ?: 0)
      result = result * 37 + (format?.hashCode() ?: 0)
      result = result * 37 + (timeoutMillis?.hashCode() ?: 0)
      result = result * 37 + (verified?.hashCode() ?: 0)
      result = result * 37 + (mintegral?.hashCode() ?: 0)
      result = result * 37 + (meta?.hashCode() ?: 0)
      result = result * 37 + (vungle?.hashCode() ?: 0)
      result = result * 37 + (pangle?.hashCode() ?: 0)
      result = result * 37 + (creative?.hashCode() ?: 0)
      result = result * 37 + (bidding?.hashCode() ?: 0)
      result = result * 37 + (assets?.hashCode() ?: 0)
      result = result * 37 + (tracking?.hashCode() ?: 0)
      result = result * 37 + (privacy?.hashCode() ?: 0)
      result = result * 37 + (region?.hashCode() ?: 0)
      result = result * 37 + (extras?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * This prints the base64 of the encoded bytes, not a field listing, so logs show the wire form.
   */
  public override fun toString(): String = adapter.encodeByteString(this).base64()

  public companion object {
   // @JvmField exposes ADAPTER to Java as a static field. The adapter uses length-delimited
   // encoding and proto2 rules, and it is passed to the superclass constructor of every instance.
   @JvmField
    public val ADAPTER: ProtoAdapter<MediationAdConfig> = MediationAdConfigAdapter(FieldEncoding.LENGTH_DELIMITED,
        MediationAdConfig::class, Syntax.PROTO_2)
  }
}
