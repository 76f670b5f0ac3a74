package com.facebook.ads.redexgen.X

/**
 * What a viewability tracker (_0d) is created with; the tracker reads none of it.
 */
class _2h
