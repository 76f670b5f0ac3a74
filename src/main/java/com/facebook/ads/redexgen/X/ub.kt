/*
 * Builds a full-screen FrameLayout from the ad bundle and can rebuild it in place. A0D or
 * buildRootView keeps the CTA button and the root in fields, and populateLayout fills the root
 * with a background, a centred column, the close row and optional corner views. A0F releases the
 * corner banners, empties that same root and runs populateLayout again. A0G calls A0P and A0E
 * calls A0O on whichever banners the last populate created. The companion holds a string table and
 * a byte table set at class load; decodeString reads the close button's colour from the bytes, and
 * some methods throw RuntimeException when two entries have equal lengths.
 */
package com.facebook.ads.redexgen.X

import com.facebook.ads.redexgen.adview.ActionClickListener2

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
public class ub(
    private val context: Hi,
    private val adDataBundle: LA,
    private val adConfig: nO?,
    handler: Handler,
    private val eventListener: r9
) {
    /**
     * One copy serves all instances, so entries reassigned by any ub are seen by every other.
     */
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
            // use of ub fails.
            initStringTable()
        }

        /**
         * Static accessors let other classes reach these private fields through an instance.
         */
        @JvmStatic
        fun getContext(galleryView: ub): Hi {
            return galleryView.context
        }

        @JvmStatic
        fun getEventListener(galleryView: ub): r9 {
            return galleryView.eventListener
        }

        // Decodes a slice of the encoded byte table into a string.
        fun decodeString(start: Int, count: Int, key: Int): String {
            // copyOfRange throws IndexOutOfBoundsException when start plus count passes the
            // table's end, and IllegalArgumentException for a negative count. The copy leaves
            // stringBytes unchanged.
            val bs: ByteArray = stringBytes.copyOfRange(start, start + count)
            val length: Int = bs.size
            for (index: Int in 0 until length) {
                // The subtraction runs on Int, then toByte keeps the low 8 bits, so results wrap
                // around modulo 256.
                bs[index] = (bs[index] - key - 118).toByte()
            }
            // String(ByteArray) uses the default charset, which is UTF-8 on Android.
            return String(bs)
        }

        @JvmStatic
        fun initStringTable() {
            // Equal lengths throw here, which fails class initialisation.
            if (stringTable[5].length != stringTable[7].length) {
                // No check reads entries 6 and 3; only entries 1, 2, 5 and 7 are compared.
                stringTable[6] = "Z5Yxk6v3AVjMgPtBPOtkwXAg0cctCwf1"
                stringTable[3] = "4FOdLlK5WvVEcclsuRgU9xrQFj9B5RFL"
                // This is the only assignment of the lateinit stringBytes, reached only when the
                // length check passes; a second initStringTable call replaces the array.
                stringBytes = byteArrayOf(-78, -57, -65, -65, -65, -65, -65, -65, -65, 78, 93, 80, 76, 95, 80, 49, 96, 87, 87, 62, 78, 93, 80, 80, 89, 44, 79, 46, 93, 80, 79, 84, 95, 55, 84, 89, 80, 62, 95, 76, 95, 84, 78, 65, 84, 80, 98, 19, 25, 25, 25, 20, 29, 44, 31, 27, 46, 31, 13, 29, 27, 38, 31, 30, -4, 35, 46, 39, 27, 42, -30, -24, -24, -24, -29, -7, -10, 9, -10, -41, 10, 3, -7, 1, -6, 0, -2, 13, -38, -3, -36, 8, 5, 8, 11, 12, -63, -57, -57, -57, -62, -28, -30, -15, -66, -31, -54, -30, -15, -34, -31, -34, -15, -34, -91, -85, -85, -85, -90, 49, 47, 62, 12, 51, 62, 55, 43, 58, 16, 60, 57, 55, 15, 56, 45, 57, 46, 47, 46, 19, 55, 43, 49, 47, -14, -8, -8, -8, -13, 25, 18, 31, 21, 29, 22, 35, 26, -16, 28, 27, 33, 18, 37, 33, 88, 55, 84, 94, 95, 80, 89, 80, 93, -13, -12, -50, -14, -26, -20, -22, -40, -18, -1, -22, -48, -13, -12, -4, -13, -83, -77, -77, -77, -82)
                return
            }
            throw RuntimeException()
        }
    }

    private val adsLayoutInfo: fL
    private val adsTheme: fA
    /**
     * The corner banners stay null unless the rewarded or skip flags create them in
     * populateLayout. The other callers null-check them.
     */
    private var bottomAdView: ss? = null
    /**
     * Stays null until A0D runs, so A0F does nothing before then.
     */
    private var rootLayout: FrameLayout? = null
    /**
     * Holds the bottom-right banner from addBottomRightAdView; A0G reaches it only when passed
     * false.
     */
    private var topAdView: ss? = null
    /**
     * Holds the CTA button from buildRootView; populateLayout reads it on every build and on every
     * A0F rebuild.
     */
    private var titleView: El? = null

    init {
        // Read once at construction. Every rebuild through A0F reuses these same objects.
        this.adsLayoutInfo = adDataBundle.A32().A0J()
        this.adsTheme = adDataBundle.A31()
    }

    /**
     * Marks the button for the v2 design before it is labelled and styled. Must run before A0F
     * has any effect.
     */
    fun A0D(ctaButton: El?): View {
        if (ctaButton != null) {
            ctaButton.setV2Design(true)
        }
        // Returns the root, which is the same object kept in rootLayout.
        return buildRootView(ctaButton, null)
    }

    fun buildRootView(ctaButton: El?, imageView: ImageView?): View {
        // Kept in a field so populateLayout can attach the same button again after A0F.
        this.titleView = ctaButton
        val button: El? = this.titleView
        if (button != null) {
            // The button gets the bundle's A32().A0K() before populateLayout styles and places it.
            button.A0G(this.adDataBundle.A32().A0K())
        }
        // Each buildRootView call makes a fresh root and replaces the one in rootLayout.
        val layout: FrameLayout = FrameLayout(this.context)
        // -1 is MATCH_PARENT in both directions.
        layout.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        // Stored before populateLayout runs, so A0F can later empty and refill this same view.
        this.rootLayout = layout
        populateLayout(layout)
        return layout
    }

    /**
     * Always returns a new view, never null.
     */
    private fun createIconView(): uP? {
        val iconView: uP = uP(this.context)
        // 0 is VISIBLE.
        qc.A0O(iconView, 0)
        // Radius 15 goes to uP.setRadius as pixels; it is not scaled here.
        iconView.setRadius(15)
        iconView.setLayoutParams(RelativeLayout.LayoutParams(pv.A04, pv.A04))
        qc.A0L(iconView)
        val imageLoader: Et = Et(iconView, this.context).A04()
        // The icon url comes from A35().A01(), and Et loads it into the view.
        imageLoader.A07(this.adDataBundle.A35().A01())
        return iconView
    }

    private fun addBottomRightAdView(layout: FrameLayout) {
        val layout2: FrameLayout = FrameLayout(this.context)
        // The result is kept so A0G, A0E and A0F can reach the banner later.
        val banner: ss? = sx.A01(this.context, false, this.adDataBundle, this.adConfig, this.eventListener, sv.A02, su.A00(this.adDataBundle))
        this.topAdView = banner
        // 8_388_693 is Gravity.BOTTOM | Gravity.END (0x50 | 0x800005).
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2, 8_388_693)
        params.setMargins(0, 0, pv.A0h, pv.A0e)
        layout2.addView(banner, params)
        // The wrapper is added without params, so FrameLayout gives it MATCH_PARENT both ways and
        // the banner's gravity places it in the root's corner.
        layout.addView(layout2)
    }

    private fun addBottomLeftAdView(layout: FrameLayout) {
        val layout2: FrameLayout = FrameLayout(this.context)
        // Same arguments as the bottom-right banner except the last one, sy.A04.
        val banner = sx.A01(this.context, false, this.adDataBundle, this.adConfig, this.eventListener, sv.A02, sy.A04)
        this.bottomAdView = banner
        qc.A0L(banner)
        // 8_388_691 is Gravity.BOTTOM | Gravity.START (0x50 | 0x800003).
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2, 8_388_691)
        params.setMargins(pv.A0h, 0, 0, pv.A0e)
        layout2.addView(banner, params)
        layout.addView(layout2)
    }

    private fun addBottomLeftInfoView(layout: FrameLayout) {
        val layout2: FrameLayout = FrameLayout(this.context)
        // This view is not kept in a field, so A0E and A0F never release it; on a rebuild,
        // removeAllViews just drops it.
        val actionView: View = sx.A02(this.context, sv.A02, this.adDataBundle)
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(-2, -2, 8_388_691)
        params.setMargins(pv.A0h, 0, 0, pv.A0e)
        layout2.addView(actionView, params)
        // It uses the same wrapper and corner margins as the bottom-left banner, and the check in
        // populateLayout keeps the two from appearing together.
        layout.addView(layout2)
    }

    /**
     * Children are added in drawing order: background first, then the column, then the close row
     * above it, then the corner views. At most one bottom-left view is added, and the
     * report-clicks view wins over the skip banner.
     */
    private fun populateLayout(layout: FrameLayout) {
        val url: String? = this.adDataBundle.A32().A0I().A08()
        // A null or empty URL leaves the background unset. Alpha 179 of 255 is about 70% opacity
        // for the tint.
        if (url != null && url.length != 0) {
            // Indices 0 and 1 put the image and the tint under everything added after them.
            uW.A01(this.context, layout, url, Color.argb(179, 12, 16, 20))
        }
        val ctaButton: El? = this.titleView
        // With dark set to true, uV colours both lines from the theme with A0A(false);
        // titleFirstLine set to false allows a two-line title.
        val headerView: uV = uV(this.context, this.adsTheme.A01(), true, false, false)
        // No rating text and both flags false; A04 also hides the description if A0F() is empty.
        headerView.A04(this.adsLayoutInfo.A0H(), this.adsLayoutInfo.A0F(), null, false, false)
        // 17 is Gravity.CENTER.
        headerView.setAlignment(17)
        // These sp sizes replace the 18 and 14 sp that a non-compact uV starts with.
        headerView.setTitleTextSize(30)
        headerView.setDescriptionTextSize(15)
        headerView.A02()
        // Horizontal padding A0l keeps long texts off the screen edges.
        headerView.setPadding(pv.A0l, 0, pv.A0l, 0)
        qc.A0H(1111, headerView)
        val layout3: LinearLayout = LinearLayout(this.context)
        // The column is clickable even when no listener is attached, so it takes in taps instead
        // of passing them to views below.
        layout3.setClickable(true)
        // Only when mv.A1C(context) is true does a tap anywhere on the column reach
        // ActionClickListener2 with the CTA button.
        if (mv.A1C(this.context)) {
            layout3.setOnClickListener(ActionClickListener2(ctaButton))
        }
        // The negative top padding shifts the column up by marginStart.
        layout3.setPadding(0, -pv.A0h, 0, 0)
        // 1 is VERTICAL.
        layout3.orientation = 1
        layout3.gravity = 17

        val iconView: uP? = createIconView()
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
        params2.setMargins(0, pv.A0e, 0, pv.A0y)
        // The order of addition sets the order from top to bottom: icon, texts, button, footer.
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
                qc.A0I(ctaButton)
            }
        }
        addFooter(layout3)
        layout3.setAlpha(1.0f)
        // Added without params, the column fills the root, and its gravity of 17 centres the
        // content.
        layout.addView(layout3)
        // Added after the column so the close row draws on top of it.
        addCloseButton(layout, ctaButton)
        // The bottom-right banner depends only on A3F, so it can appear beside either bottom-left
        // view.
        if (this.adDataBundle.A3F()) {
            addBottomRightAdView(layout)
        }
        if (this.adDataBundle.A3U()) {
            addBottomLeftInfoView(layout)
        } else if (this.adDataBundle.A3T()) {
            addBottomLeftAdView(layout)
        }
    }

    /**
     * 8 is GONE, so the button is built hidden. The decoded colour must be in a format
     * Color.parseColor accepts, or it throws IllegalArgumentException. Shape 1 is OVAL, and the -1
     * filter tints the icon opaque white.
     */
    private fun addCloseButton(layout: FrameLayout, ctaButton: El?) {
        val layout2: FrameLayout = FrameLayout(this.context)
        // Top padding is pv.paddingTop and right and bottom padding are A0K, so the button sits
        // inset from the top-right corner.
        layout2.setPadding(0, pv.paddingTop, pv.A0K, pv.A0K)
        val bitmap: Bitmap = qo.A01(qn.NAV_CROSS)
        // The cross is scaled to an A0e square whatever its own size; padding A0y then shrinks it
        // within the A0H-sided button.
        val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(bitmap, pv.A0e, pv.A0e, true)
        val imageView: ImageView = ImageView(this.context)
        qc.A0H(1_002, imageView)
        imageView.setImageBitmap(scaledBitmap)
        imageView.setColorFilter(-1)
        val shape: GradientDrawable = GradientDrawable()
        shape.setShape(1)
        shape.setColor(Color.parseColor(decodeString(0, 9, 25)))
        imageView.setBackground(shape)
        // Equal padding on all sides keeps the cross centred in the circle.
        imageView.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y)
        // 8_388_661 is Gravity.TOP | Gravity.END, and 48 is TOP for the full-width row.
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(pv.A0H, pv.A0H, 8_388_661)
        params.setMargins(0, 0, 0, 0)
        imageView.setOnClickListener(EndCardCloseListener(this))
        layout2.addView(imageView, params)
        // Every A0F rebuild makes a new close button, hidden again.
        imageView.setVisibility(8)
        // The full-width top row lets the button's TOP|END gravity pin it to the top-right, below
        // the row's paddingTop.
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
        params.setMargins(0, pv.A0y, 0, 0)
        layout2.setLayoutParams(params)
        // Colour -1 tints the logo opaque white and size -1 keeps its bitmap size; the A06 layout
        // params then fit it.
        val logoView: uF = uF(this.context, -1, -1, qn.GOOGLE_PLAY_STORE)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(pv.A06, pv.A06)
        layoutParams.rightMargin = pv.A0w
        logoView.setLayoutParams(layoutParams)
        layout2.addView(logoView)
        val textView: TextView = TextView(this.context)
        // The store name comes from the layout info's A08().
        textView.text = this.adsLayoutInfo.A08()
        // The textSize property takes sp.
        textView.textSize = 12.0f
        textView.setTextColor(-1)
        layout2.addView(textView)
        layout.addView(layout2)
    }

    /**
     * Rule 13 is CENTER_IN_PARENT and typeface style 1 is BOLD. -16777216 is opaque black text on
     * a white rounded background. A new id is generated on every call, so the id changes after
     * each A0F.
     */
    private fun styleTitleView(ctaButton: El) {
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(-2, -2)
        params.addRule(13)
        ctaButton.setPadding(pv.A0P, pv.A06, pv.A0P, pv.A06)
        ctaButton.setTypeface(ctaButton.getTypeface(), 1)
        // setTextSize(float) takes sp, so 16 scales with the font setting.
        ctaButton.setTextSize(16.0f)
        ctaButton.A0D()
        ctaButton.setIncludeFontPadding(true)
        ctaButton.setLayoutParams(params)
        ctaButton.setTextColor(-16777216)
        qc.A0W(ctaButton, qc.A06(-1, 32))
        ctaButton.setId(View.generateViewId())
        // Detaching here leaves the button without a parent, so populateLayout can add it to the
        // new column even on a rebuild.
        val parent: ViewParent? = ctaButton.getParent()
        (if (parent is ViewGroup) parent else null)?.removeView(ctaButton)
    }

    /**
     * The top banner refreshes only when the gallery is hidden, while the bottom banner refreshes
     * on every call. Entries 5 and 7 keep their different lengths, so the throw is not reached.
     */
    fun A0G(isVisible: Boolean) {
        if (!isVisible) {
            val topView: ss? = this.topAdView
            topView?.A0P()
        }
        val bottomView: ss? = this.bottomAdView
        if (stringTable[5].length != stringTable[7].length) {
            stringTable[1] = "hiD8huI3w5Io"
            stringTable[2] = "opvDXGdfqGeK"
            // Does nothing while no bottom-left banner exists.
            bottomView?.A0P()
            return
        }
        throw RuntimeException()
    }

    /**
     * Releases both banners but leaves the fields and views in place.
     */
    fun A0E() {
        // Each ?. skips a banner that is null because its flag was off, A0D never ran, or A0F
        // cleared it.
        this.topAdView?.A0O()
        this.bottomAdView?.A0O()
    }

    /**
     * Old banners are destroyed and the fields cleared before populateLayout creates new ones. The
     * same titleView is detached and added again.
     */
    fun A0F(surfaceWidth: Int) {
        val rootLayout: FrameLayout = this.rootLayout ?: return
        this.topAdView?.A0O()
        this.topAdView = null
        this.bottomAdView?.A0O()
        this.bottomAdView = null
        // Clears the background, column, close row and corner wrappers; the CTA button stays
        // inside the old column until styleTitleView detaches it.
        rootLayout.removeAllViews()
        // The url and the A3F, A3U and A3T flags are read again, so the rebuilt card follows their
        // current values.
        populateLayout(rootLayout)
    }
}
