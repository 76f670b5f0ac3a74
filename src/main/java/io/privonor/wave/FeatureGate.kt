package io.privonor.wave

/**
 * Decides per collector and per request destination whether data may be used, combining TCF
 * consent, remote toggles and the analytics setting.
 */
class FeatureGate(
    private val session: TcfConsentStore,
    private val settings: ConsentState,
    private val config: ConsentGatingStore,
) {
    private val listeners = mutableListOf<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    // Vendor 1373 needs purpose 1 and vendor consent and no matching publisher restriction.
    private fun allows(info: TcfInfo): Boolean {
        // Only an explicit false skips the check; a null gdprApplies falls through to the consent
        // test.
        if (info.gdprApplies == false) return true
        val tcf = info.tcModel ?: return false
        if ((1 !in tcf.purposesConsent)) {
            return false
        }
        // A purpose 1 publisher restriction of type 0 naming 1373 overrides a granted vendor
        // consent.
        if (1373 in tcf.vendorConsents) {
            val explicitlyDenied = tcf.publisherRestrictions.any {
                it.purposeId == 1 &&
                        it.restrictionType == 0 &&
                        it.vendorIds.contains(1373)
            }
            return !explicitlyDenied
        }
        return false
    }

    /**
     * Consent and the analytics setting are read once at construction; later changes are not seen
     * by this instance.
     */
    private var enabled = allows(session.getConsent())
    private var suspended = false
    /**
     * Anything other than true, including null, counts as opted out.
     */
    private var optedOut = settings.currentAnalytics() != true

    /**
     * Grants when either TCF consent or the TCF toggle allows it, and then either the opt-out flag
     * or the COPPA toggle also allows it. Example: consent granted, analytics true and COPPA
     * toggle false gives false.
     */
    fun isEventEnabled(type: CollectorType): Boolean {
        val config = this.config.gatingState
        val tcf = enabled
        return when (type) {
            CollectorType.INTEGERATION -> config.tcfDataToggles.toggle1
            CollectorType.FLOWHEADERS -> config.tcfDataToggles.toggle2
            CollectorType.CASTLE -> config.tcfDataToggles.toggle3
            CollectorType.FIREBASEAPPS -> config.tcfDataToggles.toggle4
            CollectorType.TRACKINFORMATION -> config.tcfDataToggles.toggle5
            CollectorType.NETWORKMONITOR -> config.tcfDataToggles.toggle6
            CollectorType.APPINFORMATION -> config.tcfDataToggles.toggle7
            CollectorType.DEVICEINFO -> config.tcfDataToggles.toggle8
        }.let { tcfGranted ->
            if (tcf || tcfGranted) {
                val coppa = optedOut
                when (type) {
                    CollectorType.INTEGERATION -> config.coppaDataToggles.toggle1
                    CollectorType.FLOWHEADERS -> config.coppaDataToggles.toggle2
                    CollectorType.CASTLE -> config.coppaDataToggles.toggle3
                    CollectorType.FIREBASEAPPS -> config.coppaDataToggles.toggle4
                    CollectorType.TRACKINFORMATION -> config.coppaDataToggles.toggle5
                    CollectorType.NETWORKMONITOR -> config.coppaDataToggles.toggle6
                    CollectorType.APPINFORMATION -> config.coppaDataToggles.toggle7
                    CollectorType.DEVICEINFO -> config.coppaDataToggles.toggle8
                }.let { coppaGranted -> coppa || coppaGranted }
            } else false
        }
    }

    /**
     * Same two-stage rule as isEventEnabled, using the service toggle sets.
     */
    fun isRequestEnabled(type: LogDestination): Boolean {
        val cfg = config.gatingState
        val isEnabled = this.enabled
        return when (type) {
            LogDestination.WIREWAVE -> cfg.tcfServiceToggles.toggle1
            LogDestination.WATERFALL -> cfg.tcfServiceToggles.toggle2
            LogDestination.OPPORTUNITY -> cfg.tcfServiceToggles.toggle3
            LogDestination.REVOCATION -> cfg.tcfServiceToggles.toggle4
            LogDestination.ROUTER -> cfg.tcfServiceToggles.toggle5
            LogDestination.FACETS -> cfg.tcfServiceToggles.toggle6
            LogDestination.WIGGLE -> cfg.tcfServiceToggles.toggle7
        }.let { tcfGranted ->
            if (isEnabled || tcfGranted) {
                val coppa = optedOut
                when (type) {
                    LogDestination.WIREWAVE -> cfg.coppaServiceToggles.toggle1
                    LogDestination.WATERFALL -> cfg.coppaServiceToggles.toggle2
                    LogDestination.OPPORTUNITY -> cfg.coppaServiceToggles.toggle3
                    LogDestination.REVOCATION -> cfg.coppaServiceToggles.toggle4
                    LogDestination.ROUTER -> cfg.coppaServiceToggles.toggle5
                    LogDestination.FACETS -> cfg.coppaServiceToggles.toggle6
                    LogDestination.WIGGLE -> cfg.coppaServiceToggles.toggle7
                }.let { coppaGranted -> coppa || coppaGranted }
            } else false
        }
    }
}
