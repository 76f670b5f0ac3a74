package io.privonor.wave

/**
 * The failure of a task that could not be submitted to its executor (ParallelTasks).
 */
class ExecutionFailure(cause: Throwable?) : Exception(cause)
