/*
 * @JvmField makes A0C a plain static field that Java can read.
 */
package com.facebook.ads.redexgen.X

/**
 * Build switches of the viewability tracker; A0C: skip a frame's dispatch when nothing changed.
 */
object _14 {
    @JvmField
    val A0C = true
}
