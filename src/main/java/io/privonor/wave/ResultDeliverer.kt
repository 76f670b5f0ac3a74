package io.privonor.wave

/**
 * Lambda invoking a callback with a successful Result.
 */
class ResultDeliverer(

    /**
     * Result value to deliver to callback.
     */
    @JvmField
    val resultValue: String,

    /**
     * Callback accepting Result<String> to invoke.
     */
    @JvmField
    val callback: (Result<String>) -> Unit
) : () -> Unit {

    /**
     * Always delivers success with the stored value.
     */
    override fun invoke() {
        callback(Result.success(resultValue))
    }
}
