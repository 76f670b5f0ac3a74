/*
 * Runs the supplied lambda on each view click unless oi.A02 vetoes it, and routes any Throwable to
 * oi.A00.
 */
package com.facebook.ads.redexgen.adview

import android.view.View
import com.facebook.ads.redexgen.X.oi

class ClickActionListener(@JvmField val clickAction: Function0<Unit>) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (oi.A02(this)) {
            return
        }
        try {
            clickAction.invoke()
        } catch (t: Throwable) {
            oi.A00(t, this)
        }
    }
}
