/*
 * macro is built once per constant from its name, e.g. CACHEBUSTING gives "[CACHEBUSTING]".
 */
package io.privonor.wave

/**
 * The VAST macros the SDK fills in tracking URLs; [macro] is the text replaced.
 */
enum class MacroType {
    CACHEBUSTING,
    TIMESTAMP,
    APPBUNDLE,
    OMIDPARTNER,
    ADSERVINGID,
    UNIVERSALADID,
    TRANSACTIONID,
    PLAYERSIZE,
    CLICKPOS,
    ADPLAYHEAD;

    @JvmField
    val macro: String = "[$name]"
}
