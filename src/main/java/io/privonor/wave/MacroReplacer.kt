/*
 * urlEncode hands the value to UrlEncodeFunction and casts the result to String.
 */
package io.privonor.wave

/**
 * What the tracking handler needs to fill VAST macros: the app context (APPBUNDLE) and the URL
 * encoding of the values.
 */
class MacroReplacer(@JvmField val contextProvider: AdConfig2) {
    fun urlEncode(value: String): String = UrlEncodeFunction(value) as String
}
