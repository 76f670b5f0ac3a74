/*
 * Bundles what a device collection run needs and maps each category to the collector kind that
 * serves it. kindFor is a pure table lookup that never reads hub. The extension properties below
 * give the locator's numbered slots collector types: slot one to eighteen follow the order in
 * which kindFor lists the categories. Pairings come from this table alone, not from matching
 * names.
 */
package io.privonor.wave

/**
 * The device feature collection of the bid token: the consent gate that must let device data be
 * read (the DEVICE toggle of [FeatureGate]) before any collector runs, the collectors (one lazy
 * each in [LazyServiceLocator], in category order), the executor that waits for the run and
 * hands on its results ([scope]) and the pool the collectors run on ([dispatcher]).
 */
class DeviceCollectorHub(
    @JvmField val consentGate: FeatureGate,
    @JvmField val collectors: LazyServiceLocator,
) {
    /**
     * Always DEVICE, the FeatureGate toggle that must be on before any collector runs.
     */
    @JvmField
    val consentPurpose = CollectorType.DEVICE

    /**
     * ThreadExecutor.main is read once per hub construction, which forces that lazy, and is cast
     * to ExecutorBase.
     */
    @JvmField
    val scope: ExecutorBase = ThreadExecutor.main.value as ExecutorBase

    /**
     * The pool is created on first access, not with the hub, and is then reused for later runs.
     */
    @JvmField
    val dispatcher: Lazy<ExecutorBase> = lazy { ThreadPoolConfigProvider() }

    /**
     * kindFor has a branch for every category, so a new DeviceFeatureCategory will not compile
     * until it is mapped.
     */
    companion object {
        /** The collector that answers [category]. */
        @JvmStatic
        fun kindFor(category: DeviceFeatureCategory, hub: DeviceCollectorHub): CollectorKind = when (category) {
            DeviceFeatureCategory.DEVELOPER -> CollectorKind.Accessibility
            DeviceFeatureCategory.NETWORK -> CollectorKind.Network
            DeviceFeatureCategory.BATTERY -> CollectorKind.Battery
            DeviceFeatureCategory.SYSTEM -> CollectorKind.Build
            DeviceFeatureCategory.SECURITY -> CollectorKind.Packages
            DeviceFeatureCategory.HARDWARE -> CollectorKind.Cpu
            DeviceFeatureCategory.PROCESS -> CollectorKind.Memory
            DeviceFeatureCategory.CLOCK -> CollectorKind.Time
            DeviceFeatureCategory.TELEPHONY -> CollectorKind.Telephony
            // WIFI maps to the Bluetooth kind, whose slot, bluetoothCollector, is typed
            // WifiFeatureCollector.
            DeviceFeatureCategory.WIFI -> CollectorKind.Bluetooth
            DeviceFeatureCategory.STORAGE -> CollectorKind.Storage
            DeviceFeatureCategory.INPUT -> CollectorKind.Input
            DeviceFeatureCategory.LOCATION -> CollectorKind.Locale
            DeviceFeatureCategory.NFC -> CollectorKind.Sensors
            DeviceFeatureCategory.NOTIFICATION -> CollectorKind.Camera
            DeviceFeatureCategory.AUDIO -> CollectorKind.Audio
            DeviceFeatureCategory.DISPLAY -> CollectorKind.Display
            DeviceFeatureCategory.SETTINGS -> CollectorKind.Settings
        }
    }
}

// The collectors under the names FeatureTaskInvoker reads, each the LazyServiceLocator slot of
// the category that kindFor pairs with its kind.
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.accessibilityCollector get() = serviceOne as Lazy<DeveloperSettingsCollector>
/**
 * Each getter recasts its slot on every read. The generic cast is unchecked, so a slot holding
 * another type fails only when its value is used.
 */
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.networkCollector get() = serviceTwo as Lazy<NetworkFeaturesCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.batteryCollector get() = serviceThree as Lazy<BatteryCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.buildCollector get() = serviceFour as Lazy<SystemCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.packagesCollector get() = serviceFive as Lazy<SecurityCollector>
/**
 * HARDWARE maps to the Cpu kind, served by slot six typed as DeviceContext.
 */
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.cpuCollector get() = serviceSix as Lazy<DeviceContext>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.memoryCollector get() = serviceSeven as Lazy<StorageProvider>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.timeCollector get() = serviceEight as Lazy<ClockFeatureCollector>
/**
 * TELEPHONY maps to the Telephony kind, served by slot nine typed as Storage.
 */
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.telephonyCollector get() = serviceNine as Lazy<Storage>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.bluetoothCollector get() = serviceTen as Lazy<WifiFeatureCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.storageCollector get() = serviceEleven as Lazy<StorageInfoCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.inputCollector get() = serviceTwelve as Lazy<InputCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.localeCollector get() = serviceThirteen as Lazy<AppContextService>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.sensorsCollector get() = serviceFourteen as Lazy<ApplicationStore>
/**
 * NOTIFICATION maps to the Camera kind, served by slot fifteen.
 */
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.cameraCollector get() = serviceFifteen as Lazy<DeviceFeatureCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.audioCollector get() = serviceSixteen as Lazy<AudioStateCollector>
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.displayCollector get() = serviceSeventeen as Lazy<DisplayFeatureCollector>
/**
 * SETTINGS, the last category kindFor lists, takes the last slot, eighteen.
 */
@Suppress("UNCHECKED_CAST")
internal val LazyServiceLocator.settingsCollector get() = serviceEighteen as Lazy<SettingsCollector>
