/*
 * Applies a new retry policy: saves it under ifv_config, sets it as config, rebuilds state and
 * publishes that state to listeners.
 */
package io.privonor.wave

internal class IfvConfigUpdater(
    private val owner: IfvConfigManager
) : (AdapterConfigsMessage?) -> Unit {

  override fun invoke(configs: AdapterConfigsMessage?) {
    val manager = owner
    // A null message or policy keeps the current config.
    val policy = configs?.retryPolicy ?: manager.config
    PrefsCache.saveObject(manager.configStore, "ifv_config", policy, ValuesMessage::class.java)
    manager.config = policy
    owner.state = IfvConfigManager.buildState(owner.config)
    owner.listeners.setValue(owner.state)
  }
}
