package io.privonor.wave

/**
 * The auto refresh that scheduleTimeout queues, under the name it gives it: when the interval has
 * passed it shows the banner's prefetched ad (showBanner, which queues the next one).
 */
internal typealias ReloadAction = ForwardLambda
