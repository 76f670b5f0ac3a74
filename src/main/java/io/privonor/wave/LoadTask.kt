/*
 * Either way the answer reaches one ResultHandler built for the owner; only the wait case starts a
 * download.
 */
package io.privonor.wave

/**
 * Asks the controller's HTML resource for its local file: at once when it is there, else once its
 * download completes. [ResultHandler] turns the answer into the next state.
 */
internal class LoadTask(private val owner: AdWebController) : () -> Unit {
    override fun invoke() {
        val resource = owner.adSettings
        val handler = ResultHandler(owner)
        // The file is checked under the holder's lock, where complete() takes its callbacks, so the
        // handler is either registered before completion or sees the stored path.
        val path = synchronized(resource) {
            // also registers the handler and still yields null, which sends the code to the
            // download branch.
            if (resource.isAvailable()) resource.localPath else null.also { resource.callbacks.add(handler) }
        }
        if (path != null) {
            // The handler runs on this thread, outside the lock.
            handler(Result.success(path))
        } else {
            ContinuationHolder.startDownload(resource)
        }
    }
}
