/*
 * Runs one device-feature collection and wraps it in start and finish traces. It maps the feature
 * category to a collector kind via DeviceCollectorHub.kindFor, reads only that collector's value
 * and returns what collect() produced. Any Throwable raised along the way is logged as an error
 * and becomes a null result, so callers get a value or null instead of an exception. The finish
 * trace records the start time and the elapsed milliseconds.
 */
package io.privonor.wave

internal class FeatureTaskInvoker(
    private val featureProvider: DeviceFeatureCategory,
    private val resolver: DeviceCollectorHub,
) : () -> Any? {
    override fun invoke(): Any? {
        // Both trace messages share this prefix, e.g. "DeviceFeaturesProvider.get(X) was started"
        // and "... was finished" for a category named X.
        val methodName = "DeviceFeaturesProvider.get(${featureProvider.name})"
        // The same single DeviceFeatures tag list goes on both traces.
        val tags = arrayOf(LogCategory.DeviceFeatures).map { it.toTag() }
        val startTime = System.currentTimeMillis()
        // Logs a start and a finish event around the collector call
        val started = Analytics.instance.trace("$methodName was started")
        started.tags.addAll(tags)
        started.attributes.putAll(mapOf("StartTime" to startTime))
        started.emit()
        val result = try {
            // Reading the collectors, resolving the kind and reading the chosen collector's value
            // all happen inside the try, so a failure in any of them is caught too.
            val collectors = resolver.collectors
            // Only the collector for the resolved kind is read; the other holders are left
            // untouched.
            when (DeviceCollectorHub.kindFor(featureProvider, resolver)) {
                CollectorKind.Bluetooth -> collectors.bluetoothCollector.value.collect()
                CollectorKind.Input -> collectors.inputCollector.value.collect()
                CollectorKind.Audio -> collectors.audioCollector.value.collect()
                CollectorKind.Storage -> collectors.storageCollector.value.collect()
                CollectorKind.Packages -> collectors.packagesCollector.value.collect()
                CollectorKind.Camera -> collectors.cameraCollector.value.collect()
                CollectorKind.Network -> collectors.networkCollector.value.collect()
                CollectorKind.Battery -> collectors.batteryCollector.value.collect()
                CollectorKind.Telephony -> collectors.telephonyCollector.value.collect()
                CollectorKind.Time -> collectors.timeCollector.value.collect()
                CollectorKind.Settings -> collectors.settingsCollector.value.collect()
                CollectorKind.Cpu -> collectors.cpuCollector.value.collect()
                CollectorKind.Display -> collectors.displayCollector.value.collect()
                CollectorKind.Locale -> collectors.localeCollector.value.collect()
                CollectorKind.Memory -> collectors.memoryCollector.value.collect()
                CollectorKind.Accessibility -> collectors.accessibilityCollector.value.collect()
                CollectorKind.Build -> collectors.buildCollector.value.collect()
                CollectorKind.Sensors -> collectors.sensorsCollector.value.collect()
            }
        } catch (e: Throwable) {
            // Catching Throwable covers Errors as well, so the finish trace is still emitted and
            // this task returns null.
            Analytics.instance.error(LogCategory.DeviceFeatures, "Task '${featureProvider.name}' failed", e)
            null
        }
        val finished = Analytics.instance.trace("$methodName was finished")
        finished.tags.addAll(tags)
        // Duration counts from before the start trace was emitted, so it includes that logging and
        // any error logging, e.g. start 1000 ms and end 1250 ms records 250. Keys are converted
        // with toString before they are copied into the trace attributes.
        val finishAttributes = emptyMap<Any, Any>() +
            mapOf(StartTimestampKey to startTime, DurationKey to System.currentTimeMillis() - startTime)
        finished.attributes.putAll(finishAttributes.mapKeys { it.key.toString() })
        finished.emit()
        return result
    }
}
