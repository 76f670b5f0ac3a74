/*
 * Immutable Wire message of optional profile fields, encoded through ProfileMessage2Adapter under
 * proto2 rules. The fields are app id, package name, version, locale, country, a banner placement
 * and an enabled flag. Every field may be null, and null is the only default. Equality and the
 * cached hash cover all seven fields and the unknown bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProfileMessage2(
  appId: String? = null,
  packageName: String? = null,
  version: String? = null,
  locale: String? = null,
  country: String? = null,
  placement: BannerPosition? = null,
  enabled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProfileMessage2, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor parameters are camelCase, but the public fields keep snake_case names, so Java
   * callers read app_id and package_name.
   */
  @JvmField
  val app_id: String? = appId

  @JvmField
  val package_name: String? = packageName

  @JvmField
  val version: String? = version

  @JvmField
  val locale: String? = locale

  @JvmField
  val country: String? = country

  @JvmField
  val placement: BannerPosition? = placement

  @JvmField
  val enabled: Boolean? = enabled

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
    if (other !is ProfileMessage2) return false
    // Unknown bytes count toward equality, so a message decoded with extra fields differs from one
    // built here with the same known values.
    if (unknownFields != other.unknownFields) return false
    if (app_id != other.app_id) return false
    if (package_name != other.package_name) return false
    if (version != other.version) return false
    if (locale != other.locale) return false
    if (country != other.country) return false
    if (placement != other.placement) return false
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached after the first computation. Each null field contributes 0 before the
    // next multiply by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app_id.hashCode()
      result = result * 37 + package_name.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + locale.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + placement.hashCode()
      result = result * 37 + enabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Returns the encoded bytes as base64, not a readable dump of the fields.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProfileMessage2> = ProfileMessage2Adapter(FieldEncoding.LENGTH_DELIMITED,
        ProfileMessage2::class, Syntax.PROTO_2)
  }
}
