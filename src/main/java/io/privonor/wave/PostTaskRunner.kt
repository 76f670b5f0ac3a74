/*
 * Posts the wrapped task to the main thread instead of running it inline.
 */
package io.privonor.wave

class PostTaskRunner(private val task: () -> Unit) : () -> Unit {
    override fun invoke() {
        MainThreadExecutor.post(InvokeWrapper(task))
    }
}
