package io.privonor.wave

/**
 * The failure of a device feature task that was still running when the collection timeout ended
 * (ParallelTasks cancels it and reports a [ConfigStub]).
 */
open class ConfigBase : Exception("Task timed out")
