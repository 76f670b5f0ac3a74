package com.facebook.ads.redexgen.adview

import kotlin.jvm.internal.Lambda

class SelectionNotifier(private val selection: ImageItemViewHolder, private val listener: PageAdapter) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        var notify = selection.getSelectedIndex()
        if (notify != -1) {
            PageAdapter.getOnItemSelected(listener).invoke(notify)
        }
        return Unit
    }
}
