/*
 * Exposes the fields of an Attribution builder as Kotlin properties with matching clear and has
 * methods, all forwarding to one wrapped builder. A Dsl is made by _create and filled through its
 * properties. It is finished with _build, which returns a message holding every value written so
 * far.
 */
package adn.analytics

public object AttributionKt {
  /**
   * The private constructor leaves the published _create factory as the only route to a Dsl, which
   * public inline builder functions can still reach.
   */
  public class Dsl private constructor(
    private val _builder: Analytics.Attribution.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytics.Attribution.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytics.Attribution = _builder.build()

    public var network: kotlin.String
      @JvmName("getNetwork")
      get() = _builder.getNetwork()
      @JvmName("setNetwork")
      set(value) {
        _builder.setNetwork(value)
      }
    public fun clearNetwork() {
      _builder.clearNetwork()
    }
    /**
     * @return Whether the network field is set.
     */
    public fun hasNetwork(): kotlin.Boolean {
      return _builder.hasNetwork()
    }

    /**
     * costCurrency and costAmount are set independently, and nothing here ties one to the other,
     * so a message may carry an amount with no currency.
     */
    public var costCurrency: kotlin.String
      @JvmName("getCostCurrency")
      get() = _builder.getCostCurrency()
      @JvmName("setCostCurrency")
      set(value) {
        _builder.setCostCurrency(value)
      }
    public fun clearCostCurrency() {
      _builder.clearCostCurrency()
    }
    /**
     * @return Whether the costCurrency field is set.
     */
    public fun hasCostCurrency(): kotlin.Boolean {
      return _builder.hasCostCurrency()
    }

    /**
     * Reading costAmount before it is assigned returns the default 0.0, so check hasCostAmount to
     * tell a zero cost from a missing one.
     */
    public var costAmount: kotlin.Double
      @JvmName("getCostAmount")
      get() = _builder.getCostAmount()
      @JvmName("setCostAmount")
      set(value) {
        _builder.setCostAmount(value)
      }
    public fun clearCostAmount() {
      _builder.clearCostAmount()
    }
    /**
     * @return Whether the costAmount field is set.
     */
    public fun hasCostAmount(): kotlin.Boolean {
      return _builder.hasCostAmount()
    }

    public var campaign: kotlin.String
      @JvmName("getCampaign")
      get() = _builder.getCampaign()
      @JvmName("setCampaign")
      set(value) {
        _builder.setCampaign(value)
      }
    public fun clearCampaign() {
      _builder.clearCampaign()
    }
    /**
     * @return Whether the campaign field is set.
     */
    public fun hasCampaign(): kotlin.Boolean {
      return _builder.hasCampaign()
    }

    public var costType: kotlin.String
      @JvmName("getCostType")
      get() = _builder.getCostType()
      @JvmName("setCostType")
      set(value) {
        _builder.setCostType(value)
      }
    public fun clearCostType() {
      _builder.clearCostType()
    }
    /**
     * @return Whether the costType field is set.
     */
    public fun hasCostType(): kotlin.Boolean {
      return _builder.hasCostType()
    }
  }
}
