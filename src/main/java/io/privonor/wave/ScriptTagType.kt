/*
 * Plain constants without values; SRC has ordinal 0 and CONTENT ordinal 1.
 */
package io.privonor.wave

/** How an injected script tag carries its script: a src URL or inline content. */
enum class ScriptTagType {
    SRC,
    CONTENT,
}
