package io.privonor.wave

/**
 * Receives the outcome of ParallelTasks.runAllTasks: whether every task finished in time, and one
 * Result per task key in the order the tasks were given.
 */
interface ResultsCallback<K> : (Boolean, Map<K, Result<Any?>>) -> Unit
