/*
 * Wraps a mutable AdInfo builder in a Kotlin DSL, so ad fields can be assigned as properties
 * inside a block and then turned into an immutable message. _create wraps a builder, the caller
 * reads and writes the properties, and _build is called last to produce the message. The Dsl keeps
 * no state of its own. Every getter, setter, clear and has call goes straight to the one wrapped
 * builder, so if a field is assigned more than once, the last assignment wins.
 */
package adn.analytics

public object AdInfoKt {
  /**
   * The private constructor leaves _create as the only way to obtain a Dsl. The builder passed in
   * is stored by reference, not copied, so writes made through the Dsl also change that builder.
   */
  public class Dsl private constructor(
    private val _builder: Analytics.AdInfo.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline builder functions call this internal factory, and
       * JvmSynthetic hides it from Java callers.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.AdInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build on the wrapped builder, so the message includes every write made through the
     * properties before this call.
     */
    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.AdInfo = _builder.build()

    /**
     * The property type is non-null, so a field is unset with clearDate rather than by assigning
     * null; reading an unset field returns the builder's default value.
     */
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

    public var creaId: kotlin.String
      @JvmName("getCreaId")
      get() = _builder.getCreaId()
      @JvmName("setCreaId")
      set(value) {
        _builder.setCreaId(value)
      }
    public fun clearCreaId() {
      _builder.clearCreaId()
    }
    /**
     * @return Whether the creaId field is set.
     */
    public fun hasCreaId(): kotlin.Boolean {
      return _builder.hasCreaId()
    }

    public var reviewCreaId: kotlin.String
      @JvmName("getReviewCreaId")
      get() = _builder.getReviewCreaId()
      @JvmName("setReviewCreaId")
      set(value) {
        _builder.setReviewCreaId(value)
      }
    public fun clearReviewCreaId() {
      _builder.clearReviewCreaId()
    }
    /**
     * @return Whether the reviewCreaId field is set.
     */
    public fun hasReviewCreaId(): kotlin.Boolean {
      return _builder.hasReviewCreaId()
    }

    public var promotedAppId: kotlin.String
      @JvmName("getPromotedAppId")
      get() = _builder.getPromotedAppId()
      @JvmName("setPromotedAppId")
      set(value) {
        _builder.setPromotedAppId(value)
      }
    public fun clearPromotedAppId() {
      _builder.clearPromotedAppId()
    }
    /**
     * @return Whether the promotedAppId field is set.
     */
    public fun hasPromotedAppId(): kotlin.Boolean {
      return _builder.hasPromotedAppId()
    }

    public var placement: kotlin.String
      @JvmName("getPlacement")
      get() = _builder.getPlacement()
      @JvmName("setPlacement")
      set(value) {
        _builder.setPlacement(value)
      }
    public fun clearPlacement() {
      _builder.clearPlacement()
    }
    /**
     * @return Whether the placement field is set.
     */
    public fun hasPlacement(): kotlin.Boolean {
      return _builder.hasPlacement()
    }

    public var adNetwork: kotlin.String
      @JvmName("getAdNetwork")
      get() = _builder.getAdNetwork()
      @JvmName("setAdNetwork")
      set(value) {
        _builder.setAdNetwork(value)
      }
    public fun clearAdNetwork() {
      _builder.clearAdNetwork()
    }
    /**
     * @return Whether the adNetwork field is set.
     */
    public fun hasAdNetwork(): kotlin.Boolean {
      return _builder.hasAdNetwork()
    }

    /**
     * The explicit JvmName matters here. Without it, a Kotlin property named isShown would compile
     * to a getter isShown and a setter setShown, so Java would not see the getIsShown and
     * setIsShown pair.
     */
    public var isShown: kotlin.Int
      @JvmName("getIsShown")
      get() = _builder.getIsShown()
      @JvmName("setIsShown")
      set(value) {
        _builder.setIsShown(value)
      }
    /**
     * Clearing differs from assigning 0: after isShown = 0, hasIsShown still returns true, and
     * only clearIsShown makes it false.
     */
    public fun clearIsShown() {
      _builder.clearIsShown()
    }
    /**
     * @return Whether the isShown field is set.
     */
    public fun hasIsShown(): kotlin.Boolean {
      return _builder.hasIsShown()
    }

    public var isClicked: kotlin.Int
      @JvmName("getIsClicked")
      get() = _builder.getIsClicked()
      @JvmName("setIsClicked")
      set(value) {
        _builder.setIsClicked(value)
      }
    public fun clearIsClicked() {
      _builder.clearIsClicked()
    }
    /**
     * @return Whether the isClicked field is set.
     */
    public fun hasIsClicked(): kotlin.Boolean {
      return _builder.hasIsClicked()
    }

    public var isSkipped: kotlin.Int
      @JvmName("getIsSkipped")
      get() = _builder.getIsSkipped()
      @JvmName("setIsSkipped")
      set(value) {
        _builder.setIsSkipped(value)
      }
    public fun clearIsSkipped() {
      _builder.clearIsSkipped()
    }
    /**
     * @return Whether the isSkipped field is set.
     */
    public fun hasIsSkipped(): kotlin.Boolean {
      return _builder.hasIsSkipped()
    }

    public var duration: kotlin.Int
      @JvmName("getDuration")
      get() = _builder.getDuration()
      @JvmName("setDuration")
      set(value) {
        _builder.setDuration(value)
      }
    public fun clearDuration() {
      _builder.clearDuration()
    }
    /**
     * @return Whether the duration field is set.
     */
    public fun hasDuration(): kotlin.Boolean {
      return _builder.hasDuration()
    }

    /**
     * The Dsl does no range or NaN check on cpm, so any Double the builder accepts is stored as
     * given.
     */
    public var cpm: kotlin.Double
      @JvmName("getCpm")
      get() = _builder.getCpm()
      @JvmName("setCpm")
      set(value) {
        _builder.setCpm(value)
      }
    public fun clearCpm() {
      _builder.clearCpm()
    }
    /**
     * @return Whether the cpm field is set.
     */
    public fun hasCpm(): kotlin.Boolean {
      return _builder.hasCpm()
    }
  }
}
