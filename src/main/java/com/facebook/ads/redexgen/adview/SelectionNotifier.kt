package com.facebook.ads.redexgen.adview

class SelectionNotifier(private val selection: ImageItemViewHolder, private val listener: PageAdapter) : AbstractFunction(0), Callback {
    override fun invoke(): Any {
        var notify = selection.getSelectedIndex()
        if (notify != -1) {
            PageAdapter.getOnItemSelected(listener).invoke(notify)
        }
        return Unit2.INSTANCE
    }
}
