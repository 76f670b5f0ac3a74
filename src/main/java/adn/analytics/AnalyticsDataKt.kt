/*
 * Provides a Kotlin DSL for building and copying AnalyticsData messages, plus nullable readers for
 * its optional sub-messages. analyticsData starts from an empty builder, and copy starts from
 * toBuilder of an existing message. Both wrap the builder in a Dsl, run the caller's block against
 * it and then build. The OrNull extensions work on messages and builders alike, and they map an
 * unset field to null instead of a default instance.
 */
package adn.analytics

import com.google.protobuf.Struct

/**
 * Java callers see this function as _initializeanalyticsData. Example: analyticsData { revGen = r
 * } yields a message whose revGen is r and whose other fields are unset.
 */
@kotlin.jvm.JvmName("_initializeanalyticsData")
public inline fun analyticsData(block: AnalyticsDataKt.Dsl.() -> kotlin.Unit): Analytics.AnalyticsData =
  AnalyticsDataKt.Dsl._create(Analytics.AnalyticsData.newBuilder()).apply { block() }._build()
public object AnalyticsDataKt {
  // The DSL marker stops a nested block from silently calling members of an outer Dsl receiver, so
  // each assignment binds to the innermost builder.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Analytics.AnalyticsData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.AnalyticsData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.AnalyticsData = _builder.build()

    /**
     * Assigning a sub-message replaces it whole. Reading an unset one gives its default instance,
     * so use hasAttribution or attributionOrNull to tell absence from an empty value.
     */
    public var attribution: Analytics.Attribution
      @JvmName("getAttribution")
      get() = _builder.getAttribution()
      @JvmName("setAttribution")
      set(value) {
        _builder.setAttribution(value)
      }
    public fun clearAttribution() {
      _builder.clearAttribution()
    }
    /**
     * @return Whether the attribution field is set.
     */
    public fun hasAttribution(): kotlin.Boolean {
      return _builder.hasAttribution()
    }

    public var hasLastClick: Analytics.LastClick
      @JvmName("getHasLastClick")
      get() = _builder.getHasLastClick()
      @JvmName("setHasLastClick")
      set(value) {
        _builder.setHasLastClick(value)
      }
    public fun clearHasLastClick() {
      _builder.clearHasLastClick()
    }
    /**
     * @return Whether the hasLastClick field is set.
     */
    public fun hasHasLastClick(): kotlin.Boolean {
      return _builder.hasHasLastClick()
    }

    public var perfMetrics: Analytics.PerformanceMetrics
      @JvmName("getPerfMetrics")
      get() = _builder.getPerfMetrics()
      @JvmName("setPerfMetrics")
      set(value) {
        _builder.setPerfMetrics(value)
      }
    public fun clearPerfMetrics() {
      _builder.clearPerfMetrics()
    }
    /**
     * @return Whether the perfMetrics field is set.
     */
    public fun hasPerfMetrics(): kotlin.Boolean {
      return _builder.hasPerfMetrics()
    }

    public var revGen: Analytics.RevenueGeneration
      @JvmName("getRevGen")
      get() = _builder.getRevGen()
      @JvmName("setRevGen")
      set(value) {
        _builder.setRevGen(value)
      }
    public fun clearRevGen() {
      _builder.clearRevGen()
    }
    /**
     * @return Whether the revGen field is set.
     */
    public fun hasRevGen(): kotlin.Boolean {
      return _builder.hasRevGen()
    }

    public var revGenSinceInstall: Analytics.RevenueGeneration
      @JvmName("getRevGenSinceInstall")
      get() = _builder.getRevGenSinceInstall()
      @JvmName("setRevGenSinceInstall")
      set(value) {
        _builder.setRevGenSinceInstall(value)
      }
    public fun clearRevGenSinceInstall() {
      _builder.clearRevGenSinceInstall()
    }
    /**
     * @return Whether the revGenSinceInstall field is set.
     */
    public fun hasRevGenSinceInstall(): kotlin.Boolean {
      return _builder.hasRevGenSinceInstall()
    }
  }
}
/**
 * toBuilder gives a fresh builder seeded with this message's fields. The receiver is left
 * unchanged, and the result differs only in the fields assigned in the block.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Analytics.AnalyticsData.copy(block: AnalyticsDataKt.Dsl.() -> kotlin.Unit): Analytics.AnalyticsData =
  AnalyticsDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each of these extensions returns null when the has check is false and the stored sub-message
 * otherwise, so callers can use ?. and ?: instead of a separate has call.
 */
public val Analytics.AnalyticsDataOrBuilder.attributionOrNull: Analytics.Attribution?
  get() = if (hasAttribution()) getAttribution() else null

public val Analytics.AnalyticsDataOrBuilder.contextsdkSignalsOrNull: Struct?
  get() = if (hasContextsdkSignals()) getContextsdkSignals() else null

public val Analytics.AnalyticsDataOrBuilder.hasLastClickOrNull: Analytics.LastClick?
  get() = if (hasHasLastClick()) getHasLastClick() else null

public val Analytics.AnalyticsDataOrBuilder.perfMetricsOrNull: Analytics.PerformanceMetrics?
  get() = if (hasPerfMetrics()) getPerfMetrics() else null

public val Analytics.AnalyticsDataOrBuilder.revGenOrNull: Analytics.RevenueGeneration?
  get() = if (hasRevGen()) getRevGen() else null

public val Analytics.AnalyticsDataOrBuilder.revGenSinceInstallOrNull: Analytics.RevenueGeneration?
  get() = if (hasRevGenSinceInstall()) getRevGenSinceInstall() else null
