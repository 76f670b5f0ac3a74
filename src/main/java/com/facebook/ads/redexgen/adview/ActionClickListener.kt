package com.facebook.ads.redexgen.adview

import android.view.View

internal class ActionClickListener(
    private val action: Callback<Unit2>
): View.OnClickListener {

    override fun onClick(v: View?) {
        if (ErrorReporter.isDisabled(this)) {
            return
        }
        try {
            action.invoke()
        } catch (throwable: Throwable) {
            ErrorReporter.report(throwable, this)
        }
    }
}
