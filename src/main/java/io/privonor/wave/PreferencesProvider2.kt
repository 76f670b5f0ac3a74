/*
 * Opens private SharedPreferences through holder.context, named after the config context's
 * package; for package a.b, the file is a.b_preferences.
 */
package io.privonor.wave

import android.content.Context

class PreferencesProvider2(private val holder: AdEnvironment) : () -> Any {
    override fun invoke(): Any =
        holder.context.getSharedPreferences(
            "${holder.config.context.packageName}_preferences",
            Context.MODE_PRIVATE
        )
}
