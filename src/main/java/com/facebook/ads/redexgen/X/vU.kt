/*
 * Builds an ad screen in code: a RelativeLayout holding a white rounded card with an icon,
 * headline and description, up to three items, optional images, a styled call-to-action view and a
 * branding row. A0K is the entry point. It stores the cta and creates the root, then
 * populateLayout picks either a centered card layout or the image carousel, based on orientation
 * and image count. A0M clears the same root and rebuilds it for a new orientation, incrementing
 * layoutVersion, which the carousel's image-load callback receives. The carousel path only starts
 * image loads here, handing this instance and its arguments to the callback; addCarouselLayout is
 * public and is not called within this class. A0L and A0N only forward to the
 * BannerAdLayoutManager built at construction.
 */
package com.facebook.ads.redexgen.X

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.redexgen.adview.AdActionClickListener
import com.facebook.ads.redexgen.adview.AdCloseClickListener
import com.facebook.ads.redexgen.adview.AdOptionsClickListener
import com.facebook.ads.redexgen.adview.BannerAdLayoutManager

/**
 * Holds the root built by A0K and rebuilds into it on orientation change, so one instance serves
 * one on-screen root at a time.
 */
class vU(
    private val context: Hi,
    private val adModel: LA,
    private val eventDispatcher: nO?,
    private val handler: Handler,
    private val impressionLogger: r9,
    val hostView: View?
) {

    /**
     * Set by A0K and read by A0M, which returns early while this is still null.
     */
    private var rootLayout: RelativeLayout? = null
    /**
     * Stored by A0K so that every populateLayout, including rebuilds from A0M, reuses the same cta
     * view.
     */
    private var ctaView: El? = null
    /**
     * Starts from the current configuration, is refreshed by A0K and is overwritten by A0M;
     * populateLayout and addOrientationLayout branch on it.
     */
    private var orientation = context.resources.configuration.orientation
    /**
     * Evaluated once per instance, so every rebuild takes the headline, description and branding
     * text from the same object.
     */
    private val adDetails = adModel.A32().A0J()
    /**
     * Receives the same context, model, dispatcher and logger as this class; addAdView,
     * destroyViews and pauseViews are reached through it.
     */
    private val layoutController = BannerAdLayoutManager(
        context, adModel, eventDispatcher, impressionLogger
    )

    /**
     * Starts at 0 and only A0M increments it; addImageCarousel reads it when it starts a load.
     */
    var layoutVersion = 0

    private fun buildBrandingRow(): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER
        row.alpha = 0.5f

        val brandingIcon = uF(
            context, -1, -1,
            qn.GOOGLE_PLAY_STORE
        )
        // Square icon of pv.A06 on each side, with pv.A0w of space before the text.
        val iconParams = LinearLayout.LayoutParams(
            pv.A06, pv.A06
        )
        iconParams.rightMargin = pv.A0w
        brandingIcon.layoutParams = iconParams
        row.addView(brandingIcon)

        val brandingText = TextView(context)
        brandingText.text = adDetails.A08()
        brandingText.setTextSize(14f)
        // setLineSpacing takes extra pixels plus a multiplier, so this adds (18 - 14) × px.A02
        // pixels between lines and leaves the multiplier at 1; the other text views use the same
        // pattern with 20 and 16.
        brandingText.setLineSpacing(
            18f * px.A02 -
                14f * px.A02, 1f
        )
        brandingText.setTextColor(Color.WHITE)
        row.addView(brandingText)

        return row
    }

    private fun buildHeaderRow(): LinearLayout {
        val header = LinearLayout(context)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL

        val icon = uP(context)
        qc.A0O(icon, View.VISIBLE)
        val iconCorner = 20
        icon.setRadius(iconCorner)
        // The icon is 70 × px.A02 pixels square, truncated to Int; for example px.A02 = 3 gives
        // 210.
        val iconSize = (70f * px.A02).toInt()
        icon.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
        qc.A0L(icon)
        Et(icon, context).A04().A07(adModel.A35().A01())
        header.addView(icon)

        val textContainer = LinearLayout(context)
        textContainer.orientation = LinearLayout.VERTICAL
        // Width 0 with weight 1 lets the text column take all the width left after the icon; -2 is
        // WRAP_CONTENT.
        val textParams = LinearLayout.LayoutParams(0, -2, 1f)
        textParams.setMargins(pv.A0y, 0, 0, 0)
        textContainer.layoutParams = textParams

        val headline = TextView(context)
        headline.text = adDetails.A0H()
        headline.setTextSize(16f)
        headline.setLineSpacing(
            20f * px.A02 -
                16f * px.A02, 1f
        )
        // 0xFF000000 is a Long literal; toInt keeps the bits, giving opaque black (-16777216).
        headline.setTextColor(0xFF000000.toInt())
        headline.setTypeface(headline.typeface, Typeface.BOLD)
        headline.maxLines = 1
        headline.ellipsize = TextUtils.TruncateAt.END
        textContainer.addView(headline)

        val description = TextView(context)
        description.text = adDetails.A0G()
        description.setTextSize(14f)
        description.setLineSpacing(
            18f * px.A02 -
                14f * px.A02, 1f
        )
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
        // string it accepts.
        description.setTextColor(
            Color.parseColor(decodeString(7, 7, 86))
        )
        description.maxLines = 1
        description.ellipsize = TextUtils.TruncateAt.END
        textContainer.addView(description)

        header.addView(textContainer)
        return header
    }

    /**
     * Card for the non-carousel layouts. It is clickable with an AdCloseClickListener wrapping the
     * cta, and it holds the header and then, if present, the item row.
     */
    private fun buildCardWithButton(cta: El?): LinearLayout {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(
            pv.A0e, pv.A0h,
            pv.A0e, pv.A0h
        )
        card.isClickable = true
        card.setOnClickListener(AdCloseClickListener(cta))

        val cardBg = GradientDrawable()
        // -1 is 0xFFFFFFFF, opaque white; corners are 20 × px.A02 pixels.
        cardBg.setColor(-1)
        val cardCorner = 20f
        cardBg.cornerRadius = cardCorner * px.A02
        card.background = cardBg

        val header = buildHeaderRow()
        card.addView(header, LinearLayout.LayoutParams(-1, -2))

        val items = adModel.A32().A0L().A02()
        // The item row is added only when the list is non-empty, so a card with no items holds
        // just the header. Otherwise the row is full width, pv.A0L tall and pv.A0e below the
        // header.
        if (!items.isEmpty()) {
            val itemRow = buildItemRow(items)
            val rowParams = LinearLayout.LayoutParams(
                -1, pv.A0L
            )
            rowParams.setMargins(0, pv.A0e, 0, 0)
            card.addView(itemRow, rowParams)
        }
        return card
    }

    /**
     * Same card as buildCardWithButton plus the image block, but clicks go to an
     * AdOptionsClickListener; changes to the card's padding, background or header must be made in
     * both.
     */
    private fun buildFullCard(
        cta: El?,
        layoutType: vO,
        screenWidth: Int,
        imageA: uP,
        imageB: uP
    ): LinearLayout {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(
            pv.A0e, pv.A0h,
            pv.A0e, pv.A0h
        )
        card.isClickable = true
        card.setOnClickListener(AdOptionsClickListener(cta))

        val cardBg = GradientDrawable()
        cardBg.setColor(-1)
        cardBg.cornerRadius = 20f * px.A02
        card.background = cardBg

        val header = buildHeaderRow()
        card.addView(header, LinearLayout.LayoutParams(-1, -2))

        val items = adModel.A32().A0L().A02()
        if (!items.isEmpty()) {
            val itemRow = buildItemRow(items)
            val rowParams = LinearLayout.LayoutParams(
                -1, pv.A0L
            )
            rowParams.setMargins(0, pv.A0e, 0, 0)
            card.addView(itemRow, rowParams)
        }

        val imageContainer = buildImageLayout(
            layoutType, screenWidth, imageA, imageB
        )
        // buildImageLayout returns null for vO.A05, and then the card gets no image block.
        if (imageContainer != null) {
            val imgParams = LinearLayout.LayoutParams(-1, -2)
            imgParams.setMargins(0, pv.A0e, 0, 0)
            card.addView(imageContainer, imgParams)
        }

        return card
    }

    /**
     * Returns null for vO.A05; otherwise it lays out both image views side by side (A06) or
     * stacked (A04), deriving their height from screenWidth.
     */
    private fun buildImageLayout(
        layoutType: vO,
        screenWidth: Int,
        imageA: uP,
        imageB: uP
    ): LinearLayout? {
        if (layoutType == vO.A05) {
            return null
        }
        val container = LinearLayout(context)
        // Removes the card's horizontal padding pv.A0e from both sides, because the images sit
        // inside it.
        val usableWidth = screenWidth - pv.A0e * 2

        when (layoutType) {
            vO.A06 -> {
                container.orientation = LinearLayout.HORIZONTAL
                val corner = 20
                imageA.setRadius(corner)
                imageB.setRadius(corner)
                // Two equal columns split what remains after the pv.A0y gap. For example,
                // usableWidth 1000 and pv.A0y 20 give imgWidth 490 and imgHeight int(490 /
                // 0.45801526) = 1069. The actual widths come from the weights; imgWidth is only
                // used to derive the height.
                val imgWidth = (usableWidth - pv.A0y) / 2
                val imgHeight = (imgWidth / 0.45801526f).toInt()
                val leftParams = LinearLayout.LayoutParams(
                    0, imgHeight, 1f
                )
                imageA.layoutParams = leftParams
                container.addView(imageA)
                val rightParams = LinearLayout.LayoutParams(
                    0, imgHeight, 1f
                )
                rightParams.setMargins(
                    pv.A0y, 0, 0, 0
                )
                imageB.layoutParams = rightParams
                container.addView(imageB)
            }
            vO.A04 -> {
                container.orientation = LinearLayout.VERTICAL
                val corner = 16
                imageA.setRadius(corner)
                imageB.setRadius(corner)
                // Each stacked image is full width; usableWidth 1000 gives a height of int(1000 /
                // 2.1023622) = 475, with pv.A0y between the two images.
                val imgHeight = (usableWidth / 2.1023622f).toInt()
                val topParams = LinearLayout.LayoutParams(-1, imgHeight)
                imageA.layoutParams = topParams
                container.addView(imageA)
                val bottomParams = LinearLayout.LayoutParams(-1, imgHeight)
                bottomParams.setMargins(0, pv.A0y, 0, 0)
                imageB.layoutParams = bottomParams
                container.addView(imageB)
            }
            vO.A05 -> return null
        }
        return container
    }

    /**
     * One item column: a title with an optional logo to its right, and a subtitle below, all
     * single-line and centered.
     */
    private fun buildListItem(tuple: o9): LinearLayout {
        val item = LinearLayout(context)
        item.orientation = LinearLayout.VERTICAL
        item.gravity = Gravity.CENTER_HORIZONTAL

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL

        val title = TextView(context)
        title.text = tuple.A04()
        title.setTextSize(16f)
        title.setLineSpacing(
            20f * px.A02 -
                16f * px.A02, 1f
        )
        title.setTextColor(0xFF000000.toInt())
        title.gravity = Gravity.CENTER
        title.maxLines = 1
        title.ellipsize = TextUtils.TruncateAt.END
        row.addView(title)

        val imageUrl = tuple.A02()
        // The logo is created and loaded only for a non-null, non-empty URL; otherwise the row
        // holds just the title.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            val logo = ImageView(context)
            val logoParams = LinearLayout.LayoutParams(
                pv.A06, pv.A06
            )
            logoParams.setMargins(pv.A0r, 0, 0, 0)
            logoParams.gravity = Gravity.CENTER_VERTICAL
            logo.layoutParams = logoParams
            logo.scaleType = ImageView.ScaleType.FIT_CENTER
            Et(logo, context).A04().A07(imageUrl)
            row.addView(logo)
        }

        val rowParams = LinearLayout.LayoutParams(-2, -2)
        item.addView(row, rowParams)

        val subtitle = TextView(context)
        subtitle.text = tuple.A03()
        subtitle.setTextSize(14f)
        subtitle.setLineSpacing(
            18f * px.A02 -
                14f * px.A02, 1f
        )
        subtitle.setTextColor(Color.parseColor(decodeString(14, 7, 115)))
        subtitle.gravity = Gravity.CENTER
        subtitle.maxLines = 1
        subtitle.ellipsize = TextUtils.TruncateAt.END
        item.addView(subtitle)

        return item
    }

    /**
     * Shows at most the first three items, in equal-width columns (width 0, weight 1), with pv.A0h
     * between neighbours.
     */
    private fun buildItemRow(items: List<o9>): LinearLayout {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL

        val count = Math.min(items.size, 3)
        // With one or two items, side padding of pv.A0L narrows the row so the columns are not
        // spread across the whole card.
        if (count < 3) {
            container.setPadding(
                pv.A0L, 0, pv.A0L, 0
            )
        }

        for (i in 0 until count) {
            val item = buildListItem(items[i])
            val itemParams = LinearLayout.LayoutParams(0, -2, 1f)
            if (i > 0) {
                itemParams.setMargins(pv.A0h, 0, 0, 0)
            }
            container.addView(item, itemParams)
        }
        return container
    }

    /**
     * Adds the branding row centered below what the container already holds, pv.A0y under it.
     */
    private fun addBrandingRow(container: LinearLayout) {
        val branding = buildBrandingRow()
        val params = LinearLayout.LayoutParams(-2, -2)
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.setMargins(0, pv.A0y, 0, 0)
        container.addView(branding, params)
    }

    /**
     * Fills root, called by A0K for the first build and by A0M after the root is cleared.
     */
    private fun populateLayout(root: RelativeLayout) {
        val headerText = adModel.A32().A0I().A08()
        // The header overlay is added only for non-empty text; alpha 179 of 255 makes its
        // background about 70% opaque.
        if (headerText != null && headerText.isNotEmpty()) {
            val backgroundColor = Color.argb(179, 12, 16, 20)
            uW.A01(context, root, headerText, backgroundColor)
        }

        // Uses the shorter screen side, so the width comes out the same in both orientations. For
        // example, 1080 × 2340 with pv.A0m = 40 gives effectiveWidth 1080 - 80 = 1000.
        val maxSize = Math.min(
            px.A04.heightPixels,
            px.A04.widthPixels
        )
        val effectiveWidth = maxSize - pv.A0m * 2

        val cta = ctaView
        val images = adModel.A32().A0L().A03()

        // The two-image carousel is only used outside landscape and with at least two images.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE
            || images.size < 2
        ) {
            addOrientationLayout(root, effectiveWidth, cta)
        } else {
            addImageCarousel(root, effectiveWidth, images, cta)
        }

        // vR gets this instance and is queued on the root's message queue, so it runs after
        // populateLayout returns and the views above are in place.
        root.post(vR(this))
    }

    /**
     * Centered wrapper of fixed width, stacking card, cta and branding; used outside portrait by
     * addOrientationLayout.
     */
    private fun addButtonLayout(
        root: RelativeLayout,
        width: Int,
        cta: El?
    ) {
        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        wrapper.gravity = Gravity.CENTER_HORIZONTAL
        val wrapperParams = RelativeLayout.LayoutParams(width, -2)
        wrapperParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        wrapper.layoutParams = wrapperParams

        val card = buildCardWithButton(cta)
        val cardParams = LinearLayout.LayoutParams(-1, -2)
        wrapper.addView(card, cardParams)

        // The cta is optional; styleButton detaches it from any earlier parent before it is added
        // here.
        if (cta != null) {
            styleButton(cta)
            val btnParams = LinearLayout.LayoutParams(-1, -2)
            btnParams.setMargins(0, pv.A0y, 0, 0)
            wrapper.addView(cta, btnParams)
        }

        addBrandingRow(wrapper)
        root.addView(wrapper)

        val margin = pv.A0L
        // The id returned by addAdView is not used in this layout; it is only an anchor in
        // addCarouselLayout.
        layoutController.addAdView(root, margin)
    }

    /**
     * Portrait goes to addLandscapeLayout's full-width wrapper, and any other orientation to
     * addButtonLayout's fixed-width wrapper. With fewer than two images this is the path in
     * portrait as well.
     */
    private fun addOrientationLayout(
        root: RelativeLayout,
        width: Int,
        cta: El?
    ) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            addLandscapeLayout(root, width, cta)
        } else {
            addButtonLayout(root, width, cta)
        }
        // The whole root becomes clickable only when mv.A1C(context) returns true.
        if (mv.A1C(context)) {
            root.isClickable = true
            root.setOnClickListener(AdActionClickListener(cta))
        }
    }

    /**
     * Like addButtonLayout, but the wrapper matches the parent's width and the card and cta get
     * pv.A0L side margins instead of a fixed width.
     */
    private fun addLandscapeLayout(
        root: RelativeLayout,
        width: Int,
        cta: El?
    ) {
        val margin = pv.A0L

        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        wrapper.gravity = Gravity.CENTER_HORIZONTAL
        val wrapperParams = RelativeLayout.LayoutParams(-1, -2)
        wrapperParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        wrapper.layoutParams = wrapperParams

        val card = buildCardWithButton(cta)
        val cardParams = LinearLayout.LayoutParams(-1, -2)
        cardParams.setMargins(margin, 0, margin, 0)
        wrapper.addView(card, cardParams)

        if (cta != null) {
            styleButton(cta)
            val btnParams = LinearLayout.LayoutParams(-1, -2)
            btnParams.setMargins(
                margin, pv.A0y, margin, 0
            )
            wrapper.addView(cta, btnParams)
        }

        addBrandingRow(wrapper)
        root.addView(wrapper)
        layoutController.addAdView(root, margin)
    }

    /**
     * Carousel layout. The wrapper is `width` wide, centered horizontally and pushed down by 18%
     * of px.A04.heightPixels, for example 360 for a height of 2000. The branding row and cta are
     * added to root after the wrapper and anchored to addAdView's returned id rather than to the
     * wrapper.
     */
    fun addCarouselLayout(
        root: RelativeLayout,
        width: Int,
        cta: El?,
        layoutType: vO,
        imageA: uP,
        imageB: uP
    ) {
        qc.A0K(imageA)
        qc.A0K(imageB)

        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        wrapper.gravity = Gravity.CENTER_HORIZONTAL

        val topPadding = (px.A04.heightPixels * 0.18f).toInt()
        val params = RelativeLayout.LayoutParams(width, -2)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.setMargins(
            pv.A0m, topPadding,
            pv.A0m, 0
        )
        wrapper.layoutParams = params
        qc.A0L(wrapper)

        // width is passed as buildFullCard's screenWidth, so the image sizes come from the wrapper
        // width minus the card padding.
        val card = buildFullCard(cta, layoutType, width, imageA, imageB)
        val cardParams = LinearLayout.LayoutParams(-1, -2)
        wrapper.addView(card, cardParams)
        root.addView(wrapper)

        val cardId = layoutController.addAdView(root, pv.A0L)

        val branding = buildBrandingRow()
        val brandingId = View.generateViewId()
        branding.id = brandingId
        val brandingParams = RelativeLayout.LayoutParams(-2, -2)
        // In the carousel layout, the branding row sits directly above the view whose id
        // layoutController.addAdView returns. The CTA is then stacked above the branding row, so the
        // views build upward from that view.
        brandingParams.addRule(RelativeLayout.ABOVE, cardId)
        brandingParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // pv.A0e of bottom margin keeps the branding row off the view it sits above.
        brandingParams.setMargins(0, 0, 0, pv.A0e)
        root.addView(branding, brandingParams)

        if (cta != null) {
            styleButton(cta)
            val margin = pv.A0L
            val ctaParams = RelativeLayout.LayoutParams(-1, -2)
            // Anchored above the branding row, which is why brandingId is generated and set before
            // the cta is added.
            ctaParams.addRule(RelativeLayout.ABOVE, brandingId)
            ctaParams.setMargins(
                margin, 0, margin, pv.A0y
            )
            root.addView(cta, ctaParams)
        }
    }

    /**
     * Needs at least two URLs, since images[1] is read; populateLayout takes this branch only when
     * images.size >= 2.
     */
    private fun addImageCarousel(
        root: RelativeLayout,
        width: Int,
        images: List<String>,
        cta: El?
    ) {
        // The current layoutVersion is captured and passed to the load callback with the shared
        // load state. A0M increments the field, so a load started before a
        // rebuild carries an older number than the field holds by the time it finishes.
        val version = layoutVersion
        val loadState = _1g()
        val imageA = uP(context)
        val imageB = uP(context)
        imageA.scaleType = ImageView.ScaleType.CENTER_CROP
        imageB.scaleType = ImageView.ScaleType.CENTER_CROP

        // Only the first image's loader gets the EQ callback, which carries both image views, the
        // root, width and cta; the second load is started without a callback.
        val loaderA = Et(imageA, context).A04()
        loaderA.A06(
            EQ(
                this, version, loadState, root,
                width, cta, imageA, imageB
            )
        )
        loaderA.A07(images[0])

        Et(imageB, context).A04().A07(images[1])
    }

    /**
     * Applies the cta's shared styling and detaches it from its current parent. On a rebuild,
     * root.removeAllViews does not detach the cta from the old wrapper, and addView throws
     * IllegalStateException for a view that still has a parent.
     */
    private fun styleButton(cta: El) {
        val buttonId = 1001
        qc.A0H(buttonId, cta)

        val bg = GradientDrawable()
        bg.setColor(Color.parseColor(decodeString(0, 7, 92)))
        // Corners are 12 × px.A02 pixels; the padding below is pv.A0h horizontally and pv.A08
        // vertically.
        bg.cornerRadius = px.A02 * 12f
        cta.setBackground(bg)

        cta.setPadding(
            pv.A0h, pv.A08,
            pv.A0h, pv.A08
        )
        cta.setTextColor(-1)
        cta.setTextSize(16f)
        cta.setTypeface(cta.typeface, Typeface.BOLD)
        cta.gravity = Gravity.CENTER
        cta.A0D()
        cta.includeFontPadding = false
        // A new id is generated on every call, so each rebuild gives the cta a different id.
        cta.id = View.generateViewId()

        val parent = cta.parent
        val parentGroup: ViewGroup? = if (parent is ViewGroup)
            parent else null
        if (parentGroup != null) {
            val child: View = cta
            parentGroup.removeView(child)
        }
    }

    /**
     * Entry point: stores the cta, creates the root, records the current orientation and fills the
     * root. A non-null cta gets setV2Design(true) and, on both paths below, A0G with
     * adModel.A32().A0K().
     */
    fun A0K(cta: El?): View {
        if (cta != null) {
            if (stringTable[5][1] == 'd') {
                throw RuntimeException()
            }
            stringTable[0] = "bt7zPrm6aysAIXkK75GpzNM8OGuneizb"
            stringTable[3] = "ZWHAdAGEEYIkYqk7lIuZoptbUScULLuf"
            cta.setV2Design(true)
        }
        ctaView = cta
        val controller = ctaView
        if (stringTable[5][1] != 'd') {
            stringTable[5] = "dphCyl6lvmiE6rHXEjdEcCOKobFQnCQ3"
            controller?.A0G(adModel.A32().A0K())
        } else {
            stringTable[7] = "4yJGmhO1yM92igHwi10nWPZb1JyCMFYP"
            controller?.A0G(adModel.A32().A0K())
        }
        // Root matches the parent in both dimensions and is kept in rootLayout so A0M rebuilds
        // into this same view.
        val root = RelativeLayout(context)
        root.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        rootLayout = root
        // Reread here so a build after a configuration change starts from the orientation in
        // effect now.
        orientation = context.resources.configuration.orientation
        populateLayout(root)
        return root
    }

    /**
     * Only forwards to layoutController.destroyViews; rootLayout and ctaView stay as they are.
     */
    fun A0L() {
        layoutController.destroyViews()
    }

    /**
     * This does nothing before A0K has set rootLayout. After that it clears root, records
     * the new orientation and bumps layoutVersion before rebuilding into the same root.
     */
    fun A0M(newOrientation: Int) {
        val root = rootLayout ?: return
        root.removeAllViews()
        orientation = newOrientation
        layoutVersion++
        populateLayout(root)
    }

    /**
     * Forwards the flag unchanged to layoutController.pauseViews.
     */
    fun A0N(enabled: Boolean) {
        layoutController.pauseViews(enabled)
    }

    companion object {

        /**
         * Lives in the companion, so every instance shares it; A0K reads some entries and replaces
         * others at runtime.
         */
        val stringTable = arrayOf(
            "j7QbJr5AIpIYO828wBTwpNsJEGDPP7q8",
            "tMzteZEfNFgBXyt7u8cronhNe4LC",
            "Zw6ipv3ALRtOoDrQ6Wdd",
            "KSNF1VtFdJkV4ApfmieoyehlzbGy2aYh",
            "", "YqSlfwJ5NLUvvLTrXrvFKS11MaPht1uN",
            "nnH2BntsxoVjTLTvZPeZ",
            "YmyUjId47jvF0zwXhqCNcmZjoUI1pU1X"
        )

        /**
         * Assigned in the companion's init block, which runs before any decodeString call can
         * reach it.
         */
        lateinit var encodedBytes: ByteArray

        // Decodes a slice of encodedBytes by subtracting key + 1 from every byte.
        fun decodeString(offset: Int, length: Int, key: Int): String {
            // copyOfRange throws IndexOutOfBoundsException when offset + length exceeds the array
            // size; the calls in this class read the slices (0, 7), (7, 7) and (14, 7).
            val region = encodedBytes.copyOfRange(offset, offset + length)
            for (i in region.indices) {
                // The subtraction is done in Int and toByte keeps the low 8 bits, so results wrap.
                // For example, byte 10 with key 5 becomes 4, and byte -120 with key 10 gives -131,
                // which wraps to 125.
                region[i] = (region[i] - key - 1).toByte()
            }
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            return String(region)
        }

        init {
            encodedBytes = byteArrayOf(
                -128, -114, -111, -108, -110, -93, -113, 122, -115, -103, -114, -121, -114, -112, -105, -85,
                -89, -85, -89, -85, -89, -99, -102, -83, -102, 123, -82, -89, -99, -91, -98, -30, -32, -17, -68, -33,
                -56, -32, -17, -36, -33, -36, -17, -36, -93, -87, -87, -87, -92, 114, 72, 116, 115, 121, 106, 125, 121,
                -66, -103, -78, -65, -75, -67, -74, -61, -62, -95, -66, -56, -55, -70, -61, -70, -57, 112, 113, 75, 111,
                99, 105, 103, 85, 107, 124, 103, 77, 112, 113, 121, 112, 42, 48, 48, 48, 43
            )
        }
    }
}
