/*
 * Names the SDK reported in each event; both name and version default to fixed strings.
 */
package io.privonor.wave.log.sentry.model

import io.privonor.wave.GenerateAdapter

@GenerateAdapter
internal class SentrySdk (
    val name: String = "io.privonor.wave",
    val version: String = "1.11.0"
)
