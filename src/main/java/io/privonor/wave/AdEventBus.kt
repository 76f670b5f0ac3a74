package io.privonor.wave

/** The ad event bus (impressions, clicks, show failures) under the name its users give it. */
typealias AdEventBus = EventBus
