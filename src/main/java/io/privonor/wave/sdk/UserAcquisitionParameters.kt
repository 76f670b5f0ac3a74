package io.privonor.wave.sdk

import java.util.Date

/**
 * Class storing information about the user's acquisition.
 *
 * @property network User's user acquisition network.
 * @property channel User's user acquisition channel.
 * @property subId User's user acquisition sub id.
 * @property installedAt Date when the user installed the app.
 *
 * @constructor Creates a new instance of [UserAcquisitionParameters].
 * @param network User's user acquisition network.
 * @param channel User's user acquisition channel.
 * @param subId User's user acquisition sub id.
 * @param installedAt Date when the user installed the app.
 */
class UserAcquisitionParameters @JvmOverloads constructor(
    val network: String? = null,
    val channel: String? = null,
    val subId: String? = null,
    val installedAt: Date? = null
) {
    /**
     * A null install date becomes 0 here, so 0 means "not set" rather than a real epoch time.
     */
    internal val installedAtMilli: Long = installedAt?.time ?: 0
}
