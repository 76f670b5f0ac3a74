package com.facebook.ads.redexgen.X

/**
 * The callback a viewability tracker keeps (_12.ALC).
 */
interface _2i
