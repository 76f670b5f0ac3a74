package io.privonor.wave

/** The SDK's plain HTTP helper (creatives, trackers, VAST) under the name its users give it. */
typealias HttpRequests = AdCache
