/*
 * Updates the IdfvProvider's cached id and state from info, then writes the id and the raw count
 * to its preferences.
 */
package io.privonor.wave

class IfvStoreLambda(val target: IdfvProvider, val info: NamedIntPair) : () -> Unit {
    override fun invoke() {
        target.cachedId = info.name
        // Maps the count as follows: 1 becomes ChannelState, 2 becomes ShortState and any other
        // number becomes ErrorWithCode(count). A null count leaves the state null.
        target.cachedState = info.count?.let {
            when (it) {
                1 -> ChannelState.INSTANCE
                2 -> ShortState.INSTANCE
                else -> ErrorWithCode(it)
            }
        }
        target.preferencesProvider.putString(
            "io.privonor.wave.IFV",
            info.name,
        )
        target.preferencesProvider.putInt(
            "io.privonor.wave.IFV_SCOPE",
            info.count ?: Int.MIN_VALUE,
        )
    }
}
