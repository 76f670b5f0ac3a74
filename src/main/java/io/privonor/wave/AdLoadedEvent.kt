package io.privonor.wave

/** Tells an Open Measurement session that its display creative has loaded (no VAST properties). */
object AdLoadedEvent : MarkerInterface
