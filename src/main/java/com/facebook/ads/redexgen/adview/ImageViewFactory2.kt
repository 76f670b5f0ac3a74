/*
 * Builds an ImageView for a Hi context by delegating to ImageViewFactory.createImageView with that
 * context.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi

import android.widget.ImageView

object ImageViewFactory2 {

    fun createImageView(context: Hi, mode: Int): ImageView {
        if (mode == 1) {
            return ImageViewFactory.createImageView(context)
        }
        return ImageViewFactory.createImageView(context)
    }
}
