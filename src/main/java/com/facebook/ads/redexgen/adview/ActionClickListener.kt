/*
 * Wraps a no-argument action as a click listener: it returns early when oi.A02(this) is true and
 * hands any Throwable thrown by the action to oi.A00.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.oi

import android.view.View

internal class ActionClickListener(
    private val action: Function0<Unit>
): View.OnClickListener {

    override fun onClick(v: View?) {
        if (oi.A02(this)) {
            return
        }
        try {
            action.invoke()
        } catch (throwable: Throwable) {
            oi.A00(throwable, this)
        }
    }
}
