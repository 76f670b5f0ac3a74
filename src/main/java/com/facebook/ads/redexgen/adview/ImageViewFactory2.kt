package com.facebook.ads.redexgen.adview

import android.widget.ImageView

object ImageViewFactory2 {

    fun createImageView(context: AdContext, mode: Int): ImageView {
        if (mode == 1) {
            return ImageViewFactory.instance.createImageView(context)
        }
        return ImageViewFactory.instance.createImageView(context)
    }
}
