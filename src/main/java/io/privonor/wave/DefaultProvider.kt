package io.privonor.wave

/**
 * The marker ComponentMatchResolver gives for an intent that opens the component it looks for.
 */
object DefaultProvider : ServiceMarker
