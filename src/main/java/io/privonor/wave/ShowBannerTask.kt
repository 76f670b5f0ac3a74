package io.privonor.wave

/**
 * What showBanner posts with the ad it shows, under the name it gives it: the next ad's load (an
 * enabled wrapper), which the next auto refresh shows.
 */
internal typealias ShowBannerTask = ListenerRegistration
