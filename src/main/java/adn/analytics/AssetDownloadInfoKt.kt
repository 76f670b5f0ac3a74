/*
 * Wraps an AssetDownloadInfo builder in a Kotlin DSL whose properties read and write the builder
 * directly. The values assigned in a block are exactly those that _build puts into the message. A
 * builder must be wrapped through _create before any property is touched, and _build comes last.
 */
package adn.analytics

public object AssetDownloadInfoKt {
  /**
   * The constructor is private, so the companion's _create is the entry point. The given builder
   * is kept by reference, so writes through the Dsl also change that builder.
   */
  public class Dsl private constructor(
    private val _builder: Analytics.AssetDownloadInfo.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.AssetDownloadInfo.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.AssetDownloadInfo = _builder.build()

    public var date: kotlin.String
      @JvmName("getDate")
      get() = _builder.getDate()
      @JvmName("setDate")
      set(value) {
        _builder.setDate(value)
      }
    public fun clearDate() {
      _builder.clearDate()
    }
    /**
     * @return Whether the date field is set.
     */
    public fun hasDate(): kotlin.Boolean {
      return _builder.hasDate()
    }

    /**
     * Size and duration are Doubles stored without conversion or range checks. hasDownloadedSize
     * stays true after assigning 0.0, and only clearDownloadedSize makes it false.
     */
    public var downloadedSize: kotlin.Double
      @JvmName("getDownloadedSize")
      get() = _builder.getDownloadedSize()
      @JvmName("setDownloadedSize")
      set(value) {
        _builder.setDownloadedSize(value)
      }
    public fun clearDownloadedSize() {
      _builder.clearDownloadedSize()
    }
    /**
     * @return Whether the downloadedSize field is set.
     */
    public fun hasDownloadedSize(): kotlin.Boolean {
      return _builder.hasDownloadedSize()
    }

    public var downloadDuration: kotlin.Double
      @JvmName("getDownloadDuration")
      get() = _builder.getDownloadDuration()
      @JvmName("setDownloadDuration")
      set(value) {
        _builder.setDownloadDuration(value)
      }
    public fun clearDownloadDuration() {
      _builder.clearDownloadDuration()
    }
    /**
     * @return Whether the downloadDuration field is set.
     */
    public fun hasDownloadDuration(): kotlin.Boolean {
      return _builder.hasDownloadDuration()
    }

    public var downloadSuccess: kotlin.Int
      @JvmName("getDownloadSuccess")
      get() = _builder.getDownloadSuccess()
      @JvmName("setDownloadSuccess")
      set(value) {
        _builder.setDownloadSuccess(value)
      }
    public fun clearDownloadSuccess() {
      _builder.clearDownloadSuccess()
    }
    /**
     * @return Whether the downloadSuccess field is set.
     */
    public fun hasDownloadSuccess(): kotlin.Boolean {
      return _builder.hasDownloadSuccess()
    }
  }
}
