/*
 * Marks a builder's start and end. resetState in DiagnosticEventBuilder sets it back to None.
 */
package io.adn.sdk.internal.domain.model.analytics

/** Where a diagnostic builder is in its start / end cycle. */
internal enum class DiagnosticReportState {
    None,
    Start,
    End,
}
