package io.privonor.wave

/**
 * What a banner load hands to the web view it creates: the load's [ServiceBinding], which the
 * display task binds to the loaded state and the ad's event listeners report through.
 */
class AdapterLoadCallback(@JvmField val value: ServiceBinding) : WaveMarker2
