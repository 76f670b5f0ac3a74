/*
 * Gathers one Result per device feature category, turns each successful result into its matching
 * message object, and delivers the combined SdkConfigMessage to a callback. DeviceDataCollector is
 * a ResultsCallback keyed by DeviceFeatureCategory. Its invoke receives a flag that says whether
 * every task finished, plus a map from category to Result. For each of eighteen categories it
 * looks up the Result, logs a failure as a warning or an error, casts a success to the expected
 * signal class and copies its fields into a message. The eighteen sections go positionally into
 * SdkConfigMessage, which is wrapped with the callback in a DeferredInvoker and passed to
 * TaskRunner.executeOnMain.
 */
package io.privonor.wave

import okio.ByteString
import kotlin.jvm.functions.Function2

/**
 * Both constructor properties are read-only vals and no field is written during invoke, so each
 * call builds its message only from the map it receives. Two calls with the same map produce
 * messages with equal contents.
 */
internal class DeviceDataCollector(
    private val encoder: DeviceCollectorHub,
    private val callback: DeviceFeaturesCollectedCallback,
) : ResultsCallback<DeviceFeatureCategory> {
    /**
     * Each category is read with results[category], so four cases end in a null section: the key
     * is absent, the Result is a failure, the success value is null, or the value is not of the
     * expected class. For example, if the map holds only BATTERY = success(BatterySignals) and
     * NETWORK = failure(ConfigStub), a timeout warning is logged for NETWORK, battery becomes a
     * DeviceInfo2, and the other seventeen arguments of SdkConfigMessage are null. Entries under
     * any category key not listed below are never read.
     */
    public override fun invoke(collectedAll: Boolean, results: Map<DeviceFeatureCategory, Result<Any?>>) {
        // A false flag only adds the warning below. Assembly continues exactly as it would for a
        // complete map, using whatever entries are present.
        if (!collectedAll) {
            Logger2.instance.warn(LogCategory.DeviceFeatures, "Collection timed out. Collecting partial results.")
        }

        // A task that failed or timed out leaves its section null; the other sections are still sent.
        val developerResultResult =
            results[DeviceFeatureCategory.DEVELOPER]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            // onFailure runs this block only for a failed Result and then returns
                            // that same Result, so the getOrNull after it still yields null. A
                            // ConfigStub error is logged as a timeout at warn level, and the
                            // Throwable is passed as the third argument.
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.DEVELOPER} timed out",
                                error,
                            )
                        }
                        else -> {
                            // Every failure that is not a ConfigStub reaches this branch, whatever
                            // its type. Only this section is dropped, and the remaining categories
                            // are still processed.
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.DEVELOPER} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? FlagPair
        // as? FlagPair returns null without logging anything when the success value has another
        // class, so downstream a mistyped result looks the same as a missing one. pair.first and
        // pair.second fill BooleanPairMessage2's first two positions in that order. Swapping them
        // would still compile.
        val developerFlags = developerResultResult?.let { pair ->
            BooleanPairMessage2(pair.first, pair.second, ByteString.EMPTY)
        }

        // This block repeats the DEVELOPER lookup, logging and cast with NETWORK and
        // NetworkSignals. No helper is shared, so a change to how failures are classified or
        // logged has to be made in each of the eighteen blocks.
        val networkResultResult =
            results[DeviceFeatureCategory.NETWORK]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.NETWORK} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.NETWORK} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? NetworkSignals
        // transports and capabilityNames are cast to List<String>?, and each name is mapped
        // through valueOf with its order kept, so a two-name list gives a two-constant list. A
        // null list becomes an empty list, never null. valueOf accepts only an exact constant name
        // and throws IllegalArgumentException for any other string. Nothing in invoke catches that
        // exception, so it would leave the method before the callback is scheduled.
        val network = networkResultResult?.let { signal ->
            NetworkInfoMessage(
                signal.downstreamKbps,
                signal.upstreamKbps,
                signal.signalStrength,
                signal.metered,
                (signal.transports as List<String>?)?.map(TransportType::valueOf) ?: emptyList(),
                (signal.capabilityNames as List<String>?)?.map(Capability::valueOf) ?: emptyList(),
                signal.maxBytesOverMobile,
                signal.ethernetAvailable,
                signal.ethernetTransport,
                signal.roaming,
                signal.privateDnsMode,
                ByteString.EMPTY,
            )
        }

        // Only a BatterySignals value survives the cast below. A failure is logged under the
        // BATTERY category name, which is what the two log messages interpolate.
        val batteryResultResult =
            results[DeviceFeatureCategory.BATTERY]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.BATTERY} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.BATTERY} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? BatterySignals
        // The ten BatterySignals fields fill DeviceInfo2's first ten positions. Arguments bind by
        // position only, so this order must follow DeviceInfo2's constructor; putting isPluggedAc
        // and isPluggedUsb in each other's place would still compile.
        val battery = batteryResultResult?.let { signal ->
            DeviceInfo2(
                signal.status,
                signal.level,
                signal.temperature,
                signal.capacity,
                signal.health,
                signal.isCharging,
                signal.isPowerSaveMode,
                signal.isPluggedAc,
                signal.isPluggedUsb,
                signal.isPluggedWireless,
                ByteString.EMPTY,
            )
        }

        val systemResultResult =
            results[DeviceFeatureCategory.SYSTEM]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.SYSTEM} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.SYSTEM} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? SystemSignals
        // Fourteen SystemSignals fields, from sdkInt to bootloader, fill DeviceInfo's leading
        // positions. The three positions after them always get null, an empty list and null,
        // whatever the signal holds.
        val system = systemResultResult?.let { signal ->
            DeviceInfo(
                signal.sdkInt,
                signal.osVersion,
                signal.manufacturer,
                signal.model,
                signal.brand,
                signal.device,
                signal.isEmulator,
                signal.locale,
                signal.is24HourFormat,
                signal.isAutoTime,
                signal.timezone,
                signal.buildFingerprint,
                signal.kernelVersion,
                signal.bootloader,
                null,
                emptyList(),
                null,
                ByteString.EMPTY,
            )
        }

        // SECURITY uses the same warn-on-ConfigStub, error-otherwise rule, then requires a
        // SecuritySignals value.
        val securityResultResult =
            results[DeviceFeatureCategory.SECURITY]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.SECURITY} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.SECURITY} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? SecuritySignals
        // Ten SecuritySignals fields come first, followed by two fixed nulls. isEmulator is taken
        // here from SecuritySignals and in the system section from SystemSignals, so the two
        // sections can report different values if the two tasks disagree.
        val security = securityResultResult?.let { signal ->
            FlagsMessage(
                signal.isRooted,
                signal.isDebuggable,
                signal.isDebuggerAttached,
                signal.isEmulator,
                signal.hasHooks,
                signal.isScreenLockSet,
                signal.signatureHash,
                signal.isAppCloned,
                signal.isInstalledFromStore,
                signal.isUsbDebugging,
                null,
                null,
                ByteString.EMPTY,
            )
        }

        // The HARDWARE result must be a HardwareSignals. Its message is stored in the variable
        // thermal and goes into the sixth slot of SdkConfigMessage.
        val hardwareResultResult =
            results[DeviceFeatureCategory.HARDWARE]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.HARDWARE} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.HARDWARE} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? HardwareSignals
        // supportedAbis, sensors and systemFeatures fall back to empty lists, so this message
        // never carries a null list. The four positions after totalMemory always get null.
        val thermal = hardwareResultResult?.let { signal ->
            ThermalStatusMessage(
                signal.isLowRamDevice,
                signal.cpuCores,
                signal.hasFingerprint,
                signal.hasNfc,
                signal.memoryClass,
                signal.thermalStatus,
                signal.cpuAbi,
                signal.maxCpuFrequency,
                signal.supportedAbis ?: emptyList(),
                signal.sensors ?: emptyList(),
                signal.systemFeatures ?: emptyList(),
                signal.totalMemory,
                null,
                null,
                null,
                null,
                ByteString.EMPTY,
            )
        }

        // PROCESS results are read as TimingConfig. Any other class leaves the process section
        // null.
        val processResultResult =
            results[DeviceFeatureCategory.PROCESS]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.PROCESS} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.PROCESS} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? TimingConfig
        // startTime, endTime, timeoutMillis and enabled are copied in that order with no
        // arithmetic or checks, so a start later than its end passes through unchanged.
        val process = processResultResult?.let { signal ->
            ErrorReporting(
                signal.startTime,
                signal.endTime,
                signal.timeoutMillis,
                signal.enabled,
                ByteString.EMPTY,
            )
        }

        // The CLOCK entry must be a TimeRange. Failures are logged with the same warn/error split
        // as the other categories.
        val clockResultResult =
            results[DeviceFeatureCategory.CLOCK]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.CLOCK} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.CLOCK} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? TimeRange
        // start and end are copied as they are into RangeMessage. No ordering or range check is
        // made on them.
        val clock = clockResultResult?.let { signal ->
            RangeMessage(signal.start, signal.end, ByteString.EMPTY)
        }

        // TELEPHONY results are cast to TelephonySignals. A failed or mistyped result gives a null
        // telephony section.
        val telephonyResultResult =
            results[DeviceFeatureCategory.TELEPHONY]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.TELEPHONY} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.TELEPHONY} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? TelephonySignals
        // Twelve TelephonySignals fields, from phoneType to isDualSim, are copied in order. The
        // last two positions before the byte field always get null and an empty String list.
        val telephony = telephonyResultResult?.let { signal ->
            NetworkInfoMessage2(
                signal.phoneType,
                signal.hasSim,
                signal.simState,
                signal.isNetworkRoaming,
                signal.dataNetworkType,
                signal.networkOperator,
                signal.simCount,
                signal.simOperator,
                signal.isDataEnabled,
                signal.isVoiceCapable,
                signal.isSmsCapable,
                signal.isDualSim,
                null,
                emptyList<String>(),
                ByteString.EMPTY,
            )
        }

        // WIFI results must be WifiSignals to produce a section.
        val wifiResultResult =
            results[DeviceFeatureCategory.WIFI]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.WIFI} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.WIFI} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? WifiSignals
        // The seven WifiSignals fields map one to one, in order, into ConfigMessage2. No value is
        // converted or range-checked.
        val wifi = wifiResultResult?.let { signal ->
            ConfigMessage2(
                signal.wifiStandard,
                signal.rssi,
                signal.frequency,
                signal.wifiState,
                signal.autoWakeupEnabled,
                signal.p2pSupported,
                signal.hotspotEnabled,
                ByteString.EMPTY,
            )
        }

        // The STORAGE entry is expected to hold a TimedRecord, which becomes the storage section.
        val storageResultResult =
            results[DeviceFeatureCategory.STORAGE]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.STORAGE} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.STORAGE} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? TimedRecord
        // label, startMillis, endMillis and source are copied in that order into SessionLimits,
        // with no checks on the times.
        val storage = storageResultResult?.let { signal ->
            SessionLimits(
                signal.label,
                signal.startMillis,
                signal.endMillis,
                signal.source,
                ByteString.EMPTY,
            )
        }

        // INPUT results must be InputSignals. Any other class is dropped silently by the cast.
        val inputResultResult =
            results[DeviceFeatureCategory.INPUT]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.INPUT} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.INPUT} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? InputSignals
        // inputMethods and accessibilityServices become empty lists when null. The four flags are
        // copied as they are, and the position before the byte field always gets null.
        val input = inputResultResult?.let { signal ->
            AccessibilityStateMessage(
                signal.inputMethods ?: emptyList(),
                signal.hasPhysicalKeyboard,
                signal.isTouchscreen,
                signal.accessibilityServices ?: emptyList(),
                signal.isAccessibilityEnabled,
                signal.isTouchExplorationEnabled,
                null,
                ByteString.EMPTY,
            )
        }

        // LOCATION results are cast to BooleanValue.
        val locationResultResult =
            results[DeviceFeatureCategory.LOCATION]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.LOCATION} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.LOCATION} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? BooleanValue
        // A BooleanValue holding false still produces a non-null BooleanProtoMessage. A null
        // location section therefore means the result was missing, failed or mistyped, and is
        // distinct from a false value.
        val location = locationResultResult?.let { valueMessage ->
            BooleanProtoMessage(valueMessage.value, ByteString.EMPTY)
        }

        // NFC results must be OptionFlags.
        val nfcResultResult =
            results[DeviceFeatureCategory.NFC]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.NFC} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.NFC} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? OptionFlags
        // flagOne, flagTwo and flagThree are copied into the message in that order.
        val nfc = nfcResultResult?.let { flags ->
            BooleanFlagsMessage2(flags.flagOne, flags.flagTwo, flags.flagThree, ByteString.EMPTY)
        }

        // NOTIFICATION results are cast to DeviceFeatureSnapshot before conversion.
        val notificationResultResult =
            results[DeviceFeatureCategory.NOTIFICATION]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.NOTIFICATION} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.NOTIFICATION} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? DeviceFeatureSnapshot
        // notificationZenRules is cast to List<String>? and replaced by an empty list when null.
        // availableWidgetProviders and the other snapshot values are copied without any fallback.
        val notifications =
            notificationResultResult?.let { snapshot ->
                DeviceFeaturesNotification(
                    snapshot.nextAlarmTime,
                    snapshot.availableWidgetProviders,
                    snapshot.notificationBubblesEnabled,
                    snapshot.notificationEnabled,
                    snapshot.notificationPaused,
                    (snapshot.notificationZenRules as List<String>?) ?: emptyList(),
                    snapshot.notificationInterruptionFilter,
                    snapshot.doNotDisturbStatus,
                    ByteString.EMPTY,
                )
            }

        // AUDIO results must be a LoadConfigExtras. A value of any other class leaves the audio
        // section null.
        val audioResultResult =
            results[DeviceFeatureCategory.AUDIO]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.AUDIO} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.AUDIO} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? LoadConfigExtras
        // flagOne, flagTwo, count and label fill OutputPortInfo's first four positions. Both list
        // positions after them always get emptyList(), whatever the config holds.
        val audio = audioResultResult?.let { config ->
            OutputPortInfo(
                config.flagOne,
                config.flagTwo,
                config.count,
                config.label,
                emptyList(),
                emptyList(),
                ByteString.EMPTY,
            )
        }

        // DISPLAY results are cast to DisplayFeatures.
        val displayResultResult =
            results[DeviceFeatureCategory.DISPLAY]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.DISPLAY} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.DISPLAY} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? DisplayFeatures
        // The twelve DisplayFeatures fields, from hdrSupported to colorInversionEnabled, are
        // copied in declaration order. None is converted, so the message sees the same values the
        // task reported, including fontScale and refreshRate.
        val display = displayResultResult?.let { features ->
            OptionsMessage(
                features.hdrSupported,
                features.refreshRate,
                features.arrSupported,
                features.rotation,
                features.shape,
                features.displayState,
                features.fontScale,
                features.brightnessMode,
                features.densityForced,
                features.screensaverEnabled,
                features.touchAndHoldDelay,
                features.colorInversionEnabled,
                ByteString.EMPTY,
            )
        }

        // SETTINGS results must be a SystemSettings value, which is bound below as perms.
        val settingsResultResult =
            results[DeviceFeatureCategory.SETTINGS]
                ?.onFailure { error ->
                    when (error) {
                        is ConfigStub -> {
                            Logger2.instance.warn(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.SETTINGS} timed out",
                                error,
                            )
                        }
                        else -> {
                            Logger2.instance.error(
                                LogCategory.DeviceFeatures,
                                "Task ${DeviceFeatureCategory.SETTINGS} failed",
                                error,
                            )
                        }
                    }
                }?.getOrNull() as? SystemSettings
        // coppa, gdprApplies and limitAdTracking are copied as they are, and the list position
        // always gets an empty String list.
        val settings = settingsResultResult?.let { perms ->
            PreferenceSettings(
                perms.coppa,
                perms.gdprApplies,
                perms.limitAdTracking,
                emptyList<String>(),
                ByteString.EMPTY,
            )
        }

        // The eighteen sections are passed positionally, in the same order the categories are
        // processed above. Each one can be null on its own, so code reading this message has to
        // treat every section as optional. Adding a category needs a new block above and an
        // argument here at the position SdkConfigMessage's constructor declares.
        val sdkConfig =
            SdkConfigMessage(
                developerFlags,
                network,
                battery,
                system,
                security,
                thermal,
                process,
                clock,
                telephony,
                wifi,
                storage,
                input,
                location,
                nfc,
                notifications,
                audio,
                display,
                settings,
            )
        // invoke never calls callback directly. Delivery goes through the DeferredInvoker passed
        // to TaskRunner.executeOnMain, and because this is the last step, the callback only ever
        // receives a fully assembled message.
        TaskRunner.executeOnMain(
            DeferredInvoker(
                callback,
                sdkConfig,
            ),
        )
    }
}
