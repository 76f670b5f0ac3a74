/*
 * HTML is the only constant; its extension is stored without a dot.
 */
package io.privonor.wave

/** The kind of a downloaded resource, which gives its file's extension. */
enum class ResourceKind(@JvmField val extension: String) {
    HTML("html"),
}
