/*
 * Decides whether each collected data kind and each log destination may be used, combining TCF
 * consent, an analytics-derived flag and per-type toggles from the gating store. Both checks pass
 * a type only if TCF consent allows it or its TCF toggle is on. The type must then also have
 * optedOut set or its COPPA toggle on. enabled is computed once at construction from allows, so
 * later consent changes reach the checks only if something assigns the field.
 */
package io.privonor.wave

class FeatureGate(
    val session: TcfConsentStore,
    val settings: ConsentState,
    val config: ConsentGatingStore,
) {
    val listeners = mutableListOf<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    /**
     * Snapshot of consent at construction; it is not re-read from session when the check methods
     * run.
     */
    var enabled = allows(session.getConsent())
    var suspended = false
    /**
     * True whenever analytics is false or null, so an unset value counts the same as false.
     */
    var optedOut = settings.analytics != true

    /**
     * Example: with enabled false and the IDFA TCF toggle false, IDFA is refused whatever the
     * COPPA side says. If either is true, the result is optedOut or the IDFA COPPA toggle.
     */
    fun isEventEnabled(type: CollectorType): Boolean {
        // gatingState is read on every call rather than cached in this class.
        val config = this.config.gatingState
        val tcf = enabled
        return when (type) {
            CollectorType.IDFA -> config.tcfDataToggles.idfa
            CollectorType.IDFV -> config.tcfDataToggles.idfv
            CollectorType.USER_ID -> config.tcfDataToggles.userId
            CollectorType.SESSION_ID -> config.tcfDataToggles.sessionId
            CollectorType.DEVICE -> config.tcfDataToggles.device
            CollectorType.DID -> config.tcfDataToggles.did
            CollectorType.DPID -> config.tcfDataToggles.dpid
            CollectorType.MAC -> config.tcfDataToggles.mac
        }.let { tcfGranted ->
            if (tcf || tcfGranted) {
                val coppa = optedOut
                when (type) {
                    CollectorType.IDFA -> config.coppaDataToggles.idfa
                    CollectorType.IDFV -> config.coppaDataToggles.idfv
                    CollectorType.USER_ID -> config.coppaDataToggles.userId
                    CollectorType.SESSION_ID -> config.coppaDataToggles.sessionId
                    CollectorType.DEVICE -> config.coppaDataToggles.device
                    CollectorType.DID -> config.coppaDataToggles.did
                    CollectorType.DPID -> config.coppaDataToggles.dpid
                    CollectorType.MAC -> config.coppaDataToggles.mac
                }.let { coppaGranted -> coppa || coppaGranted }
            } else false
        }
    }

    /**
     * Applies the same two-stage rule as isEventEnabled to the service toggles of each log
     * destination.
     */
    fun isRequestEnabled(type: LogDestination): Boolean {
        val cfg = config.gatingState
        val isEnabled = this.enabled
        return when (type) {
            LogDestination.APP_OPEN_EVENTS -> cfg.tcfServiceToggles.appOpenEvents
            LogDestination.AD_LOGGER -> cfg.tcfServiceToggles.adLogger
            LogDestination.IAP_EVENTS -> cfg.tcfServiceToggles.iapEvents
            LogDestination.EVENT_TRACKER -> cfg.tcfServiceToggles.eventTracker
            LogDestination.WAVE_INSPECT -> cfg.tcfServiceToggles.waveInspect
            LogDestination.SENTRY -> cfg.tcfServiceToggles.sentry
            LogDestination.SERVER_LOGS -> cfg.tcfServiceToggles.serverLogs
        }.let { tcfGranted ->
            if (isEnabled || tcfGranted) {
                val coppa = optedOut
                when (type) {
                    LogDestination.APP_OPEN_EVENTS -> cfg.coppaServiceToggles.appOpenEvents
                    LogDestination.AD_LOGGER -> cfg.coppaServiceToggles.adLogger
                    LogDestination.IAP_EVENTS -> cfg.coppaServiceToggles.iapEvents
                    LogDestination.EVENT_TRACKER -> cfg.coppaServiceToggles.eventTracker
                    LogDestination.WAVE_INSPECT -> cfg.coppaServiceToggles.waveInspect
                    LogDestination.SENTRY -> cfg.coppaServiceToggles.sentry
                    LogDestination.SERVER_LOGS -> cfg.coppaServiceToggles.serverLogs
                }.let { coppaGranted -> coppa || coppaGranted }
            } else false
        }
    }

    companion object {
        // Vendor 1373 needs purpose 1 and vendor consent and no matching publisher restriction.
        @JvmStatic
        fun allows(info: TcfInfo): Boolean {
            // Only an explicit false skips the checks; a null gdprApplies still goes through the
            // TC model.
            if (info.gdprApplies == false) return true
            // GDPR applying, or unknown, with no TC model means no consent.
            val tcf = info.tcModel ?: return false
            if ((1 !in tcf.purposesConsent)) {
                return false
            }
            if (1373 in tcf.vendorConsents) {
                // A restriction with purposeId 2 or restrictionType 1 does not match, so vendor
                // consent stands.
                val explicitlyDenied = tcf.publisherRestrictions.any {
                    it.purposeId == 1 &&
                            it.restrictionType == 0 &&
                            it.vendorIds.contains(1373)
                }
                return !explicitlyDenied
            }
            return false
        }
    }
}
