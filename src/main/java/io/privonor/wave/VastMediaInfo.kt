package io.privonor.wave

/** The video parameters a VAST ad was prepared with; the ad keeps them for its screen. */
class VastMediaInfo
