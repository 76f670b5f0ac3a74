package com.facebook.ads.redexgen.adview

import android.view.View
import com.facebook.ads.redexgen.X._0n
import com.facebook.ads.redexgen.X._22
import com.facebook.ads.redexgen.X.oi

class ClickActionListener(@JvmField val clickAction: _0n<_22>) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (oi.A02(this)) {
            return
        }
        try {
            clickAction.AB0()
        } catch (t: Throwable) {
            oi.A00(t, this)
        }
    }
}
