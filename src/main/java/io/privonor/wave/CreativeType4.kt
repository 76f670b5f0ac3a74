/*
 * Plain enum whose only constant is STATIC; it carries no wire number.
 */
package io.privonor.wave

/** The kind of creative a companion option delegated to an ad unit shows (StandardZoOption: a static one). */
enum class CreativeType4 {
    STATIC,
}
