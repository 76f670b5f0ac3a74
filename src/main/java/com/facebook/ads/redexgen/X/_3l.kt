/*
 * When invoked, it passes the selection's adapter position to the function that C8.A02 returns for
 * the listener, skipping the call when the position is -1.
 */
package com.facebook.ads.redexgen.X

import kotlin.jvm.internal.Lambda

class _3l(private val selection: By, private val listener: C8) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        var notify = selection.getAdapterPosition()
        if (notify != -1) {
            C8.A02(listener).invoke(notify)
        }
        return Unit
    }
}
