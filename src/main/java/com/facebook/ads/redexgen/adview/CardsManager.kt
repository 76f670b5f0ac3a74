/*
 * Builds and keeps one bold, centered, single-line title TextView in rootLayout, placed above a
 * given view and showing the title read from the first item of a card in cards. addTitleView must
 * run first and uses card 0; updateTitle later swaps in another card's title and does nothing
 * until the view exists. The view is hidden whenever the chosen card yields no title.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.pv
import com.facebook.ads.redexgen.X.qc

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

internal class CardsManager(private val adContext: Hi, private val rootLayout: RelativeLayout,
    private val cards: List<CarouselItemGroup>) {
    /**
     * Null until addTitleView runs. Once it is set, addTitleView becomes a no-op and updateTitle
     * starts to act.
     */
    private var titleView: TextView? = null

    /**
     * Returns null for an index outside cards, or for a card whose items is null or empty.
     * Otherwise it follows the first item's dataBundle chain, and any null link gives null. For
     * example, with three cards, index 3 or -1 gives null.
     */
    private fun getCardTitle(cardIndex: Int): String? {
        if (cardIndex < 0 || cardIndex >= cards.size) {
            return null
        }

        val requests = cards[cardIndex].items ?: return null
        val empty = requests.isEmpty()
        if (slots[1][31] == 'Z') {
            throw RuntimeException()
        }
        slots[5] = ""
        return if (empty) {
            null
        } else {
            requests[0].dataBundle?.A0K()?.A06()
        }
    }

    /**
     * Reports -1 while no title view has been created.
     */
    fun getTitleViewId() = titleView?.id ?: -1

    fun addTitleView(topView: Int) {
        if (titleView != null) {
            // We've already created it...
            return
        }

        val title = getCardTitle(0)

        titleView = adContext.let { context ->
            TextView(context).apply {
                // An empty or missing title starts the view as GONE, but the view is still created
                // and added, so later updateTitle calls can reveal it.
                if (!title.isNullOrEmpty()) {
                    text = title
                } else {
                    visibility = View.GONE
                }
                textSize = 17f
                setTextColor(Color.WHITE)
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END

                qc.A0L(this)

                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    // Places the title directly above the view whose id is topView, with equal
                    // side margins and a bottom gap from pv.
                    addRule(RelativeLayout.ABOVE, topView)
                    setMargins(pv.SIDE_MARGIN, 0, pv.SIDE_MARGIN, pv.BOTTOM_MARGIN)
                }
            }.also { rootLayout.addView(it, it.layoutParams) }
        }
    }

    fun updateTitle(cardIndex: Int) {
        // Does nothing before addTitleView has created the view.
        titleView?.apply {
            val title = getCardTitle(cardIndex)

            if (!title.isNullOrEmpty()) {
                text = title
                // Set explicitly because an earlier empty title, or creation with no title, may
                // have left the view GONE.
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    companion object {
        private lateinit var encodedBytes: ByteArray
        private val slots = arrayOf("", "", "", "", "", "", "", "")

        init {
            initEncodedBytes()
        }

        /**
         * Copies length bytes from start, lowers each by offset plus a fixed amount, and builds a
         * String with the platform default charset.
         */
        private fun decodeString(start: Int, length: Int, offset: Int): String {
            val array = java.util.Arrays.copyOfRange(encodedBytes, start, start + length)
            for (i in array.indices) {
                array[i] = (array[i] - offset - 61).toByte()
            }
            return String(array)
        }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
        }
    }
}
