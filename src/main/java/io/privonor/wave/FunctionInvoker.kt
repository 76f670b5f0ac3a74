/*
 * Binds a DownloadResult to a callback so the pair can be run later with no arguments.
 */
package io.privonor.wave

internal class FunctionInvoker(
    private val function: (DownloadResult) -> Unit,
    private val value: DownloadResult,
) : () -> Unit {

    override fun invoke() {
        function(value)
    }
}
