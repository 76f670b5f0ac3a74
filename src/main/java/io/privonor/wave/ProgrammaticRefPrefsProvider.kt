/*
 * Opens the private SharedPreferences file privonor_programmatic_ref through the storage's context
 * on each call.
 */
package io.privonor.wave

import android.content.Context
import android.content.SharedPreferences

class ProgrammaticRefPrefsProvider(val storage: PrefsCache) : () -> SharedPreferences {
    override fun invoke() = this.storage.context.getSharedPreferences("privonor_programmatic_ref", Context.MODE_PRIVATE)
}
