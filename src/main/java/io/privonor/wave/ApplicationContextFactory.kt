/*
 * Each call wraps the given Context in a new AppContextHolder, with nothing cached between calls.
 */
package io.privonor.wave

import android.content.Context

class ApplicationContextFactory(private val context: Context) : () -> AppContextHolder {
    override fun invoke(): AppContextHolder = AppContextHolder(context)
}
