package io.privonor.wave

/**
 * Failed state holding its error: AdRequestManager keeps it for a placement until pending
 * listeners are told; AdWebViewController keeps it after a WebView setup failure.
 */
class ErrorState(@JvmField val error: Exception) : AbstractBase()
