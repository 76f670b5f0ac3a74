/*
 * Writes the wrapper name and version to preferences, each only when it differs between the old
 * and new pair; for example, a version-only change writes just WRAPPER_VERSION.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

class WrapperInfoUpdater(
    val oldInfo: Pair<String, String>,
    val newInfo: Pair<String, String>,
    val sdkInfoUpdater: WrapperInfo
) : Function0<Unit> {
    override fun invoke() {
        if (this.oldInfo.first != this.newInfo.first) {
            this.sdkInfoUpdater.preferences.putString("io.privonor.wave.WRAPPER_NAME", this.newInfo.first)
        }
        if (this.oldInfo.second != this.newInfo.second) {
            this.sdkInfoUpdater.preferences.putString("io.privonor.wave.WRAPPER_VERSION", this.newInfo.second)
        }
    }
}
