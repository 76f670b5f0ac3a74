package io.privonor.wave

/**
 * Lambda invoking a callback with a successful Result.
 */
class ContinuationResumer(

    /**
     * Result value to deliver to callback.
     */
    @JvmField
    val resultValue: String,

    /**
     * Callback accepting Result<String> to invoke.
     */
    @JvmField
    val callback: ResultHandler
) : () -> Unit {

    /**
     * Always reports success; no failure path exists here.
     */
    override fun invoke() { callback(Result.success(resultValue)) }
}
