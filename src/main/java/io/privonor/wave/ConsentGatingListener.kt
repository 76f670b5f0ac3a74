/*
 * Callback for a fresh adapter config that folds it into the owning ConsentGatingStore's persisted
 * and live state.
 */
package io.privonor.wave

/**
 * Applies the consent gating configs that come with the SDK config, TCF-scoped first and
 * COPPA-scoped second; a part the config leaves out keeps the one in force. Both are stored before
 * the gating state is rebuilt and handed to the listeners.
 */
internal class ConsentGatingListener(private val owner: ConsentGatingStore) : (AdapterConfigsMessage?) -> Unit {
    override fun invoke(config: AdapterConfigsMessage?) {
        // A null config keeps both current configs. The call then only re-saves them and
        // re-broadcasts the rebuilt state.
        val tcf = config?.primaryBanner ?: owner.tcfGatingConfig
        val coppa = config?.secondaryBanner ?: owner.coppaGatingConfig
        PrefsCache.saveObject(owner.configStorage, "tcf_gating_config", tcf, ProtoPayload::class.java)
        PrefsCache.saveObject(owner.configStorage, "coppa_gating_config", coppa, ProtoPayload::class.java)
        owner.tcfGatingConfig = tcf
        owner.coppaGatingConfig = coppa
        // The state is rebuilt only after both fields are set, so createState sees the new pair
        // together.
        owner.gatingState = owner.createState()
        owner.listeners.setValue(owner.gatingState)
    }
}
