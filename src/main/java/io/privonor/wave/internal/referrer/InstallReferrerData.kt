/*
 * Holds install referrer details; every field is optional and is null when not supplied.
 */
package io.privonor.wave.internal.referrer

import io.privonor.wave.GenerateAdapter

@GenerateAdapter
data class InstallReferrerData(
    val referrer: String? = null,

    val clickTime: Long? = null,

    val installBeginTime: Long? = null,

    val instantExperienceLaunched: Boolean? = null
)
