/*
 * Builds a vertical card with a full-width image above a white panel that holds a one-line title,
 * and fills it from a TaggedKey through bind. The constructor sizes and styles both children once.
 * Each later bind replaces the text, loads the image through Et and sets a new click listener. The
 * image outline rounds only its top corners and the panel outline rounds only its bottom corners,
 * so together they form one card with rounded corners.
 */
package com.facebook.ads.redexgen.adview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.redexgen.X.CO
import com.facebook.ads.redexgen.X.Et
import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.pv
import java.util.Arrays

class ProductCardView(@JvmField val adContext: Hi) : LinearLayout(adContext) {

    val productImageView: ImageView = ImageView(getContext())

    val productTitleView: TextView = TextView(getContext())

    fun bind(
        product: TaggedKey,
        clickCb: Function0<Unit>,
        assetDownloadCb: Function0<Unit>) {
        productTitleView.text = product.title
        // Clears any image from an earlier bind before the new URL is requested.
        productImageView.setImageDrawable(null)

        // Et receives the image view and the context, A06 gets assetDownloadCb wrapped in CO, and
        // A07 gets the URL last.
        Et(productImageView, adContext)
                .A04()
                .A06(CO(assetDownloadCb))
                .A07(product.imageUrl)

        // Each bind replaces the card's listener, so only the latest clickCb fires.
        setOnClickListener(ClickActionListener(clickCb))
    }

    companion object {

        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        @JvmField
        var checkStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        // Decodes a slice of the encoded string table.
        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
            for (i in copy.indices) {
                // Key 4 turns byte 60 into 60 - 4 - 3 = 53.
                copy[i] = ((copy[i] - key).toInt() - 3).toByte()
            }
            return String(copy)
        }

        @JvmStatic
        fun initStrings() {
            // Integrity check on the string table.
            if (checkStrings[1].length == 5) {
                throw RuntimeException()
            }
            checkStrings[7] = ""
            checkStrings[2] = ""
            encodedStrings = byteArrayOf()
        }

        init {
            initStrings()
        }

    }

    init {
        // Orientation 1 is vertical, which stacks the image above the panel.
        orientation = 1
        // Screen width minus two A0A and one A0X. With a 1080 px screen, A0A of 24 and A0X of 32
        // this gives 1000. The image height is then 500, and integer division would round 1001
        // down to 500 as well.
        val width: Int = adContext.resources.displayMetrics.widthPixels - pv.A0A - pv.A0A - pv.A0X
        val imageHeight: Int = width / 2

        productImageView.apply {
            layoutParams = LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height = */ imageHeight)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The image outline extends below the view, so clipping rounds only the image's top
            // corners.
            outlineProvider = BottomOutlineProvider(pv.A0A.toFloat())
            clipToOutline = true
        }
        addView(productImageView)

        productTitleView.apply {
            layoutParams = LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT).apply {

                topMargin = pv.A02
                bottomMargin = pv.A02
                marginStart = pv.A0X
                marginEnd = pv.A0X
            }
            setTextColor(Color.parseColor(decode(0, 7, 68)))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            setLineSpacing(0.0f, 0.0f)
            // The extra spacing is 16sp in pixels minus textSize, which is already in pixels. At a
            // scaled density of 2 this is 32 - 28 = 4 px.
            setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, resources.displayMetrics) - textSize, 0.0f)
            maxLines = 1
            // One line plus END truncation cuts a long title and ends it with an ellipsis.
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
        }

        val productsContainer = LinearLayout(getContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(
                    /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                    /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT)
            background = ColorDrawable(Color.WHITE)
            // Rounds only the panel's bottom corners, matching the rounded top of the image above
            // it.
            outlineProvider = CornerOutlineProvider(pv.A0A.toFloat())
            clipToOutline = true

            addView(productTitleView)
        }
        addView(productsContainer)
    }
}
