package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Builds a full-screen layout for the bundle's first ad unit: a background image, a centred column
 * with icon, title, CTA and store footer, a close button that starts hidden, and optional corner
 * views.
 */
public class AdGalleryView(
    private val context: Hi,
    private val adDataBundle: AdConfig2,
    private val adConfig: AdEventDispatcher?,
    handler: Handler,
    private val eventListener: AdEventLogger
) {
    companion object {
        /**
         * Set by initStringTable during class initialisation; decodeString throws
         * UninitializedPropertyAccessException if it runs before that.
         */
        lateinit var stringBytes: ByteArray
        /**
         * Only entries 1, 2, 3 and 6 are reassigned in this class. Entries 5 (14 chars) and 7 (30
         * chars) keep different lengths, so the checks on them keep passing.
         */
        val stringTable: Array<String> = arrayOf(
            "blwIylcv5yfckK", "U7OkuDjWJ6h5", "Pq0LfiZvTKka", "TsaZXiNy3Uy1tlOTMDRsn7BeKmVz8Z9D",
            "1TPm9g0LuevT5E3CUFkROu0mNHLpFmVN", "uPTZiym1KUhMoU", "xTm2DhSXMGS7yGrMxxmHwS3wrfNVZ6SN", "EVKSL15x3uh2Wvv62pknEuNynGoOBI"
        )

        init {
            // Runs once per class load. If it throws, class initialisation fails and every later
            // use of AdGalleryView fails.
            initStringTable()
        }

        /**
         * Static accessors let other classes reach these private fields through an instance.
         */
        @JvmStatic
        fun getContext(galleryView: AdGalleryView): Hi {
            return galleryView.context
        }

        @JvmStatic
        fun getEventListener(galleryView: AdGalleryView): AdEventLogger {
            return galleryView.eventListener
        }

        // Decodes a slice of the encoded byte table into a string.
        fun decodeString(start: Int, count: Int, key: Int): String {
            val bs: ByteArray = stringBytes.copyOfRange(start, start + count)
            val length: Int = bs.size
            for (index: Int in 0 until length) {
                bs[index] = (bs[index] - key - 118).toByte()
            }
            return String(bs)
        }

        @JvmStatic
        fun initStringTable() {
            // Equal lengths throw here, which fails class initialisation.
            if (stringTable[5].length != stringTable[7].length) {
                stringTable[6] = "Z5Yxk6v3AVjMgPtBPOtkwXAg0cctCwf1"
                stringTable[3] = "4FOdLlK5WvVEcclsuRgU9xrQFj9B5RFL"
                stringBytes = byteArrayOf(-78, -57, -65, -65, -65, -65, -65, -65, -65, 78, 93, 80, 76, 95, 80, 49, 96, 87, 87, 62, 78, 93, 80, 80, 89, 44, 79, 46, 93, 80, 79, 84, 95, 55, 84, 89, 80, 62, 95, 76, 95, 84, 78, 65, 84, 80, 98, 19, 25, 25, 25, 20, 29, 44, 31, 27, 46, 31, 13, 29, 27, 38, 31, 30, -4, 35, 46, 39, 27, 42, -30, -24, -24, -24, -29, -7, -10, 9, -10, -41, 10, 3, -7, 1, -6, 0, -2, 13, -38, -3, -36, 8, 5, 8, 11, 12, -63, -57, -57, -57, -62, -28, -30, -15, -66, -31, -54, -30, -15, -34, -31, -34, -15, -34, -91, -85, -85, -85, -90, 49, 47, 62, 12, 51, 62, 55, 43, 58, 16, 60, 57, 55, 15, 56, 45, 57, 46, 47, 46, 19, 55, 43, 49, 47, -14, -8, -8, -8, -13, 25, 18, 31, 21, 29, 22, 35, 26, -16, 28, 27, 33, 18, 37, 33, 88, 55, 84, 94, 95, 80, 89, 80, 93, -13, -12, -50, -14, -26, -20, -22, -40, -18, -1, -22, -48, -13, -12, -4, -13, -83, -77, -77, -77, -82)
                return
            }
            throw RuntimeException()
        }
    }

    private val adsLayoutInfo: AdDetails
    private val adsTheme: AdPageProvider
    /**
     * The corner banners stay null unless the rewarded or skip flags create them in
     * populateLayout. The other callers null-check them.
     */
    private var bottomAdView: BannerView? = null
    /**
     * Stays null until createView runs, so reload does nothing before then.
     */
    private var rootLayout: FrameLayout? = null
    private var topAdView: BannerView? = null
    private var titleView: CtaButton? = null

    init {
        // Read once at construction. Every rebuild through reload reuses these same objects.
        this.adsLayoutInfo = adDataBundle.getFirstUnit().getDetails()
        this.adsTheme = adDataBundle.getRenderConfig()
    }

    /**
     * Marks the button for the v2 design before it is labelled and styled. Must run before reload
     * has any effect.
     */
    fun createView(ctaButton: CtaButton?): View {
        if (ctaButton != null) {
            ctaButton.setV2Design(true)
        }
        return buildRootView(ctaButton, null)
    }

    private fun buildRootView(ctaButton: CtaButton?, imageView: ImageView?): View {
        // Kept in a field so populateLayout can attach the same button again after reload.
        this.titleView = ctaButton
        val button: CtaButton? = this.titleView
        if (button != null) {
            button.setLabel(this.adDataBundle.getFirstUnit().getActionLabel())
        }
        val layout: FrameLayout = FrameLayout(this.context)
        // -1 is MATCH_PARENT in both directions.
        layout.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        this.rootLayout = layout
        populateLayout(layout)
        return layout
    }

    /**
     * Always returns a new view, never null.
     */
    private fun createIconView(): RoundedImageView? {
        val iconView: RoundedImageView = RoundedImageView(this.context)
        // 0 is VISIBLE.
        ViewUtils.setVisibility(iconView, 0)
        iconView.setRadius(15)
        iconView.setLayoutParams(RelativeLayout.LayoutParams(Dimens.imageSize, Dimens.imageSize))
        ViewUtils.applyDefaults(iconView)
        val imageLoader: ImageLoader = ImageLoader(iconView, this.context).load()
        imageLoader.setSource(this.adDataBundle.getPlacementConfig().getSize())
        return iconView
    }

    private fun addBottomRightAdView(layout: FrameLayout) {
        val layout2: FrameLayout = FrameLayout(this.context)
        val banner: BannerView? = AdViewFactory.create(this.context, false, this.adDataBundle, this.adConfig, this.eventListener, AdViewType.DEFAULT, AdBadgeConfig.fromConfig(this.adDataBundle))
        this.topAdView = banner
        // 8_388_693 is Gravity.BOTTOM | Gravity.END (0x50 | 0x800005).
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2, 8_388_693)
        params.setMargins(0, 0, Dimens.marginEnd, Dimens.spacing)
        layout2.addView(banner, params)
        layout.addView(layout2)
    }

    private fun addBottomLeftAdView(layout: FrameLayout) {
        val layout2: FrameLayout = FrameLayout(this.context)
        val banner = AdViewFactory.create(this.context, false, this.adDataBundle, this.adConfig, this.eventListener, AdViewType.DEFAULT, ButtonStyles.PRIMARY)
        this.bottomAdView = banner
        ViewUtils.applyDefaults(banner)
        // 8_388_691 is Gravity.BOTTOM | Gravity.START (0x50 | 0x800003).
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2, 8_388_691)
        params.setMargins(Dimens.marginStart, 0, 0, Dimens.spacing)
        layout2.addView(banner, params)
        layout.addView(layout2)
    }

    private fun addBottomLeftInfoView(layout: FrameLayout) {
        val layout2: FrameLayout = FrameLayout(this.context)
        val actionView: View = AdViewFactory.createAction(this.context, AdViewType.DEFAULT, this.adDataBundle)
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2, 8_388_691)
        params.setMargins(Dimens.marginEnd, 0, 0, Dimens.spacing)
        layout2.addView(actionView, params)
        layout.addView(layout2)
    }

    /**
     * Children are added in drawing order: background first, then the column, then the close row
     * above it, then the corner views. At most one bottom-left view is added, and the
     * report-clicks view wins over the skip banner.
     */
    private fun populateLayout(layout: FrameLayout) {
        val url: String? = this.adDataBundle.getFirstUnit().getImageAddress().getUrl()
        // A null or empty URL leaves the background unset. Alpha 179 of 255 is about 70% opacity
        // for the tint.
        if (url != null && url.length != 0) {
            AdLinkLoader.attach(this.context, layout, url, Color.argb(179, 12, 16, 20))
        }
        val ctaButton: CtaButton? = this.titleView
        val headerView: AdTitleView = AdTitleView(this.context, this.adsTheme.getPage(), true, false, false)
        headerView.setContent(this.adsLayoutInfo.getTitle(), this.adsLayoutInfo.getSubtitle(), null, false, false)
        // 17 is Gravity.CENTER.
        headerView.setAlignment(17)
        headerView.setTitleTextSize(30)
        headerView.setDescriptionTextSize(15)
        headerView.applyStyle()
        headerView.setPadding(Dimens.paddingHorizontal, 0, Dimens.paddingHorizontal, 0)
        ViewUtils.setViewId(1111, headerView)
        val layout3: LinearLayout = LinearLayout(this.context)
        // The column is clickable even when no listener is attached, so it takes in taps instead
        // of passing them to views below.
        layout3.setClickable(true)
        if (AdClickUtils.canClick(this.context)) {
            layout3.setOnClickListener(TitleClickListener(ctaButton))
        }
        // The negative top padding shifts the column up by marginStart.
        layout3.setPadding(0, -Dimens.marginStart, 0, 0)
        // 1 is VERTICAL.
        layout3.orientation = 1
        layout3.gravity = 17

        val iconView: RoundedImageView? = createIconView()
        if (iconView != null) {
            val parent: ViewParent? = iconView.parent
            val isViewGroup: Boolean = parent is ViewGroup
            // Throws when entries 1 and 2 differ in length. Both are reset to 12-character
            // strings, so later calls keep passing.
            if (stringTable[1].length != stringTable[2].length) {
                throw RuntimeException()
            }
            stringTable[1] = "CDUDK4hY6kxc"
            stringTable[2] = "u9r89zf0CVYR"
            val viewGroup: ViewGroup? = if (isViewGroup) parent as ViewGroup else null
            if (viewGroup != null) {
                // addView throws IllegalStateException for a view that already has a parent, so
                // the view is detached first.
                viewGroup.removeView(iconView)
            }
            layout3.addView(iconView)
        }
        // One params object serves both the header and the CTA, so both get these margins. It also
        // replaces the RelativeLayout params set in styleTitleView.
        val params2: LinearLayout.LayoutParams = LinearLayout.LayoutParams(-2, -2)
        params2.setMargins(0, Dimens.spacing, 0, Dimens.smallSpacing)
        layout3.addView(headerView, params2)
        if (ctaButton != null) {
            styleTitleView(ctaButton)
            val parent: ViewParent? = ctaButton.getParent()
            val viewGroup2: ViewGroup? = if (parent is ViewGroup) parent else null
            if (viewGroup2 != null) {
                viewGroup2.removeView(ctaButton)
            }
            layout3.addView(ctaButton, params2)
            // A CTA with no label is hidden but stays in the column.
            if (TextUtils.isEmpty(ctaButton.getText())) {
                ViewUtils.hide(ctaButton)
            }
        }
        addFooter(layout3)
        layout3.setAlpha(1.0f)
        layout.addView(layout3)
        // Added after the column so the close row draws on top of it.
        addCloseButton(layout, ctaButton)
        if (this.adDataBundle.isRewardedAd()) {
            addBottomRightAdView(layout)
        }
        if (this.adDataBundle.isReportClicks()) {
            addBottomLeftInfoView(layout)
        } else if (this.adDataBundle.isSkipAllowed()) {
            addBottomLeftAdView(layout)
        }
    }

    /**
     * 8 is GONE, so the button is built hidden. The decoded colour must be in a format
     * Color.parseColor accepts, or it throws IllegalArgumentException. Shape 1 is OVAL, and the -1
     * filter tints the icon opaque white.
     */
    private fun addCloseButton(layout: FrameLayout, ctaButton: CtaButton?) {
        val layout2: FrameLayout = FrameLayout(this.context)
        layout2.setPadding(0, Dimens.paddingTop, Dimens.paddingBottom, Dimens.paddingBottom)
        val bitmap: Bitmap = IconProvider.getIcon(IconType.NAV_CROSS)
        val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(bitmap, Dimens.spacing, Dimens.spacing, true)
        val imageView: ImageView = ImageView(this.context)
        ViewUtils.setViewId(1_002, imageView)
        imageView.setImageBitmap(scaledBitmap)
        imageView.setColorFilter(-1)
        val shape: GradientDrawable = GradientDrawable()
        shape.setShape(1)
        shape.setColor(Color.parseColor(decodeString(0, 9, 25)))
        imageView.setBackground(shape)
        imageView.setPadding(Dimens.smallSpacing, Dimens.smallSpacing, Dimens.smallSpacing, Dimens.smallSpacing)
        // 8_388_661 is Gravity.TOP | Gravity.END, and 48 is TOP for the full-width row.
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(Dimens.closeButtonSize, Dimens.closeButtonSize, 8_388_661)
        params.setMargins(0, 0, 0, 0)
        imageView.setOnClickListener(BackClickListener(this))
        layout2.addView(imageView, params)
        imageView.setVisibility(8)
        layout.addView(layout2, FrameLayout.LayoutParams(-1, -2, 48))
    }

    /**
     * Horizontal row (0) of store logo and store name, centred (17, and 1 = CENTER_HORIZONTAL) and
     * drawn at half opacity.
     */
    private fun addFooter(layout: LinearLayout) {
        val layout2: LinearLayout = LinearLayout(this.context)
        layout2.orientation = 0
        layout2.gravity = 17
        layout2.setAlpha(0.5f)
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(-2, -2)
        params.gravity = 1
        params.setMargins(0, Dimens.smallSpacing, 0, 0)
        layout2.setLayoutParams(params)
        val logoView: AdLogoView = AdLogoView(this.context, -1, -1, IconType.GOOGLE_PLAY_STORE)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(Dimens.mediumSpacing, Dimens.mediumSpacing)
        layoutParams.rightMargin = Dimens.spacingEnd
        logoView.setLayoutParams(layoutParams)
        layout2.addView(logoView)
        val textView: TextView = TextView(this.context)
        textView.text = this.adsLayoutInfo.getStoreName()
        textView.textSize = 12.0f
        textView.setTextColor(-1)
        layout2.addView(textView)
        layout.addView(layout2)
    }

    /**
     * Rule 13 is CENTER_IN_PARENT and typeface style 1 is BOLD. -16777216 is opaque black text on
     * a white rounded background. A new id is generated on every call, so the id changes after
     * each reload.
     */
    private fun styleTitleView(ctaButton: CtaButton) {
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(-2, -2)
        params.addRule(13)
        ctaButton.setPadding(Dimens.buttonPaddingHorizontal, Dimens.mediumSpacing, Dimens.buttonPaddingHorizontal, Dimens.mediumSpacing)
        ctaButton.setTypeface(ctaButton.getTypeface(), 1)
        ctaButton.setTextSize(16.0f)
        ctaButton.applyStyle()
        ctaButton.setIncludeFontPadding(true)
        ctaButton.setLayoutParams(params)
        ctaButton.setTextColor(-16777216)
        ViewUtils.setBackgroundDrawable(ctaButton, ViewUtils.createRoundedBackground(-1, 32))
        ctaButton.setId(View.generateViewId())
        val parent: ViewParent? = ctaButton.getParent()
        (if (parent is ViewGroup) parent else null)?.removeView(ctaButton)
    }

    /**
     * The top banner refreshes only when the gallery is hidden, while the bottom banner refreshes
     * on every call. Entries 5 and 7 keep their different lengths, so the throw is not reached.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            val topView: BannerView? = this.topAdView
            topView?.refresh()
        }
        val bottomView: BannerView? = this.bottomAdView
        if (stringTable[5].length != stringTable[7].length) {
            stringTable[1] = "hiD8huI3w5Io"
            stringTable[2] = "opvDXGdfqGeK"
            bottomView?.refresh()
            return
        }
        throw RuntimeException()
    }

    /**
     * Releases both banners but leaves the fields and views in place.
     */
    fun destroy() {
        this.topAdView?.destroy()
        this.bottomAdView?.destroy()
    }

    /**
     * Old banners are destroyed and the fields cleared before populateLayout creates new ones. The
     * same titleView is detached and added again.
     */
    fun reload(surfaceWidth: Int) {
        val rootLayout: FrameLayout = this.rootLayout ?: return
        this.topAdView?.destroy()
        this.topAdView = null
        this.bottomAdView?.destroy()
        this.bottomAdView = null
        rootLayout.removeAllViews()
        populateLayout(rootLayout)
    }
}
