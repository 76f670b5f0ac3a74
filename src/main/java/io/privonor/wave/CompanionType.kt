/*
 * Each kind stores its XML element name; fieldSpecs is the list of all entries, which here holds
 * only COMPANION_HTML.
 */
package io.privonor.wave

/**
 * The kind of a VAST companion resource, by its element's [nodeName]; the show path registers its
 * OM SDK provider under it.
 */
enum class CompanionType(@JvmField val nodeName: String) {
    COMPANION_HTML("HTMLResource"),
    ;

    companion object {
        /** The resources a companion can be shown from. */
        @JvmField
        val fieldSpecs = entries
    }
}
