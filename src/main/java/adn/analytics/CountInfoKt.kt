/*
 * Wraps a CountInfo builder in a Kotlin DSL so that a count and its string attributes can be
 * assigned as properties and built into a message. Every accessor forwards to the one builder held
 * by the Dsl, so _build should be called only after all writes.
 */
package adn.analytics

public object CountInfoKt {
  public class Dsl private constructor(
    private val _builder: Analytics.CountInfo.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.CountInfo.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.CountInfo = _builder.build()

    /**
     * cnt goes to the builder with no bounds check, so negative values are stored as given.
     * Reading it while unset returns 0, and hasCnt tells that apart from an explicit 0.
     */
    public var cnt: kotlin.Int
      @JvmName("getCnt")
      get() = _builder.getCnt()
      @JvmName("setCnt")
      set(value) {
        _builder.setCnt(value)
      }
    public fun clearCnt() {
      _builder.clearCnt()
    }
    /**
     * @return Whether the cnt field is set.
     */
    public fun hasCnt(): kotlin.Boolean {
      return _builder.hasCnt()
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
  }
}
