package io.privonor.wave.sdk.adapter

/**
 * Mintegral credentials for PrivonorWave.enableMintegralAdapter (a documented no-op).
 */
class MintegralAdapterInfo(var appId: String?, var appKey: String?)
