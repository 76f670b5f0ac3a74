package io.privonor.wave

/** The kind of a VAST companion resource, under which the show path registers its OM SDK provider. */
enum class CompanionType {
    COMPANION_HTML,
}
