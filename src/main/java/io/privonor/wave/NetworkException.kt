package io.privonor.wave

/** A request that failed on the network; [recoverable] tells whether trying again may help (null: unknown). */
class NetworkException(@JvmField val recoverable: Boolean?, cause: Throwable?) : Exception(cause)
