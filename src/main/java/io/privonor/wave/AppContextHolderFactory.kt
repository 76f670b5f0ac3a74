/*
 * Builds a new AppContextHolder on each call from the registry's Application and
 * MainThreadExecutor's retry policy.
 */
package io.privonor.wave

import android.app.Application

object AppContextHolderFactory : () -> AppContextHolder {
    override fun invoke(): AppContextHolder {
        val app: Application = ServiceRegistry.getApplication()
        val policy = MainThreadExecutor.retryPolicy()
        return AppContextHolder(app, policy)
    }
}
