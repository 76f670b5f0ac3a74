/*
 * Builds and runs a paged carousel of ad pages above an embedded web page, all inside the caller's
 * RelativeLayout. initialize builds the views once. First comes the recycler view, then a dots
 * indicator when there is more than one page, then a vertical web block, and finally either the
 * banner and left controls or an end card. loadPageAt is the one path that changes the selected
 * page: it records the position, tells the adapter, sends an event and loads the page's URL.
 * setPages must come before initialize, and startTimer, onResume, onPause and destroy manage the
 * countdown and the web view's lifetime.
 */
package com.facebook.ads.redexgen.X

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.facebook.ads.redexgen.adview.UriResolver

/**
 * The constructor arguments are only stored. viewedPositionsArray is handed on to the adapter, so
 * the adapter writes into the caller's array rather than a copy.
 */
class lu(
    adContext: Hi,
    container: RelativeLayout,
    adConfig: LA,
    eventHandler: nG,
    viewabilityHelper: qT,
    adEventLogger: r9,
    eventSender: nO,
    clickHandler: c2,
    impressionLogger: fT?,
    viewedPositionsArray: SparseBooleanArray
) {

    companion object {
        @JvmField
        var decryptionBytes = byteArrayOf()

        @JvmField
        var stringTable = arrayOf(
            "1jj8SStxLaN5Gyjeaj",
            "QvgR6gjZKPqPLN",
            "apBsNQLtySqcFbdMMI9pw7irAJNoIH7N",
            "WFUEGw1tXvrGnX",
            "aQ2MrcVxSn6lZk2kOw3AV7hj7b4buGYQ",
            "Q9MDG20ve4CP8cK9zJz6gY5cXp",
            "NCbcrL",
            "iOvYt6PwRkqdpvQ5ar7yKU7mCg"
        )

        init {
            initDecryptionTable()
        }

        @JvmField
        val uriResolver = UriResolver

        @JvmField
        val progressBarHeight = pv.A0g

        @JvmField
        val supportedSchemes: List<String> = listOf(
            decryptString(210, 4, 28),
            decryptString(384, 22, 111),
            decryptString(375, 9, 78),
            decryptString(423, 14, 3)
        )

        @JvmStatic
        fun getCurrentPosition(instance: lu): Int = instance.currentPosition

        @JvmStatic
        fun getCloseableAdView(instance: lu): F8? = instance.closeableAdView

        @JvmStatic
        fun getProgressBar(instance: lu): tG? = instance.progressBar

        @JvmStatic
        fun getDotsIndicator(instance: lu): uC? = instance.dotsIndicator

        @JvmStatic
        fun getTimerView(instance: lu): Am? = instance.timerView

        @JvmStatic
        fun setHasFinished(instance: lu, value: Boolean) {
            instance.hasFinished = value
        }

        @JvmStatic
        fun getHasFinished(instance: lu): Boolean = instance.hasFinished

        @JvmStatic
        fun resolveUrl(uri: Uri?): String? {
            return uriResolver.resolve(uri)
        }

        @JvmStatic
        fun getSupportedSchemes(): List<String> {
            return supportedSchemes
        }

        // Decodes a byte range of decryptionBytes with the given key
        @JvmStatic
        fun decryptString(start: Int, length: Int, key: Int): String {
            // The range is copied, so decoding never changes the shared table.
            val chunk = decryptionBytes.copyOfRange(start, start + length)
            for (i in chunk.indices) {
                chunk[i] = ((chunk[i].toInt() - key) - 16).toByte()
            }
            return String(chunk)
        }

        @JvmStatic
        fun initDecryptionTable() {
            decryptionBytes = byteArrayOf(
                -38, -35, -67, -38, -19, -38, -69, -18, -25, -35, -27, -34, -30, -27, -58, -9, -26, -17, -11, -50,
                -30, -17, -30, -24, -26, -13, -79, -81, -64, -78, -63, -105, -69, -66, -64, -77, -63, -63, -73, -67,
                -68, -63, -29, -20, -23, -29, -21, -33, -13, -17, -11, -14, -29, -27, -85, -73, -74, -68, -83, -64,
                -68, -117, -102, -115, -119, -100, -115, 110, -99, -108, -108, 123, -117, -102, -115, -115, -106,
                105, -116, 107, -102, -115, -116, -111, -100, 116, -111, -106, -115, 123, -100, -119, -100, -111,
                -117, 126, -111, -115, -97, 80, 86, 86, 86, 81, -70, -55, -68, -72, -53, -68, -99, -52, -61, -61,
                -86, -70, -55, -68, -68, -59, -104, -69, -102, -55, -68, -69, -64, -53, -93, -64, -59, -68, -83,
                -64, -68, -50, 127, -123, -123, -123, -128, -12, 3, -4, -4, -13, -6, -38, -3, -11, -11, -9, -4,
                -11, -42, -17, -4, -14, -6, -13, 0, -33, -35, -26, -35, -22, -31, -37, -91, -93, -78, -127, -86,
                -89, -93, -84, -78, -110, -83, -87, -93, -84, 102, 108, 108, 108, 103, -64, -59, -53, -68, -55,
                -72, -70, -53, -64, -51, -68, -102, -72, -55, -69, -96, -59, -67, -58, -93, -64, -54, -53, -104,
                -107, -102, -105, -32, -35, -25, -24, -39, -30, -39, -26, -7, 0, -9, -9, -85, -18, -20, -7, -7,
                -6, -1, -85, -19, -16, -85, -18, -20, -2, -1, -85, -1, -6, -85, -7, -6, -7, -72, -7, 0, -9, -9,
                -85, -1, 4, -5, -16, -85, -20, -7, -17, -3, -6, -12, -17, -71, 2, -12, -17, -14, -16, -1, -71,
                -35, -16, -9, -20, -1, -12, 1, -16, -41, -20, 4, -6, 0, -1, -71, -41, -20, 4, -6, 0, -1, -37,
                -20, -3, -20, -8, -2, -110, -111, 102, -110, -112, -109, -113, -120, -105, -120, -72, -87, -70,
                -83, -74, -68, -98, -79, -83, -65, -80, -95, -78, -91, -82, -76, -106, -87, -91, -73, -95, -94,
                -87, -84, -87, -76, -71, -125, -88, -91, -93, -85, -91, -78, -100, -103, -107, -110, -99, -120,
                -97, -110, -114, -96, -48, -51, -55, -58, -47, -68, -45, -58, -62, -44, -68, -47, -59, -46, -54,
                -65, -53, -66, -58, -55, -47, -46, -51, -48, -61, -67, -45, -48, -54, -14, -13, -18, -15, -28,
                -34, -12, -15, -21, -34, -10, -28, -31, -34, -27, -32, -21, -21, -31, -32, -30, -22, -80, -85,
                -79, -97, -92, -128, -99, -80, -99, -114, -95, -97, -85, -82, -96, -95, -82, -120, -127, 124, -119,
                120, -123, -122, 116, 127, 114, 127, 124, -127, 126
            )
        }
    }

    private val container: RelativeLayout
    private val adConfig: LA
    private val adContext: Hi
    private val eventHandler: nG
    private val viewabilityHelper: qT
    private val adEventLogger: r9
    private val eventSender: nO
    private val clickHandler: c2
    private val impressionLogger: fT?
    private val viewedPositionsArray: SparseBooleanArray

    /**
     * Also held through closeableAdView. destroy detaches it from its parent before destroying it.
     */
    private var webView: F4? = null
    private var progressBar: tG? = null
    private var dotsIndicator: uC? = null
    private var timerView: Am? = null
    /**
     * ID of the recycler view. Every view placed below the carousel uses it as the anchor for its
     * layout rule.
     */
    private var recyclerViewId: Int = 0
    /**
     * Set by startTimer. Dots, banner, left control and end card are moved below this ID once a
     * timer exists.
     */
    private var timerViewId: Int = 0
    private var rootLayout: RelativeLayout? = null
    private var bannerView: ss? = null
    private var secondaryControl: View? = null
    private var endCardView: tz? = null
    private var countDownTimer: po? = null
    private var adapter: C8? = null
    /**
     * Read only when the adapter and dots are created, so later setPages calls do not change views
     * that already exist.
     */
    private var pages: List<iy>
    /**
     * Set by initialize and by each successful range check in loadPageAt. The posted lv runnable
     * reads it through getCurrentPosition.
     */
    private var currentPosition: Int = 0
    /**
     * Not read or written inside this class except through the companion getter and setter.
     */
    private var hasFinished: Boolean = false
    private var closeableAdView: F8? = null

    init {
        this.adContext = adContext
        this.container = container
        this.adConfig = adConfig
        this.eventHandler = eventHandler
        this.viewabilityHelper = viewabilityHelper
        this.adEventLogger = adEventLogger
        this.eventSender = eventSender
        this.clickHandler = clickHandler
        this.impressionLogger = impressionLogger
        this.viewedPositionsArray = viewedPositionsArray
        this.pages = emptyList()
    }

    /**
     * Builds the adapter from the current page list and the device orientation, then keeps it so
     * loadPageAt can call A0Q. The posted lv runnable runs on a later main-thread turn, after
     * initialize has set currentPosition, and it hands that position to the recycler view.
     */
    private fun createRecyclerView(): _7O {
        val recyclerView = _7O(adContext)
        recyclerView.setLayoutManager(J7(adContext, 0, false))

        adapter = C8(
            adContext,
            pages,
            adContext.getResources().getConfiguration().orientation,
            eventHandler,
            viewabilityHelper,
            adConfig.A37(),
            clickHandler,
            impressionLogger,
            null,
            viewedPositionsArray,
            adConfig.A2J(),
            _3m(this)
        )

        recyclerView.setAdapter(adapter)
        recyclerView.setPadding(0, pv.A0U, 0, pv.A0U)
        // With clipToPadding off, items scroll into the vertical padding instead of being clipped
        // at it.
        recyclerView.setClipToPadding(false)
        recyclerView.A1n(CD() as it)
        recyclerView.A1o(CC(this) as j1)
        recyclerView.post(lv(recyclerView, this) as Runnable)

        return recyclerView
    }

    /**
     * Builds a vertical layout on an opaque white background. Its children, in order, are the
     * closeable wrapper, the progress bar at progressBarHeight, and the web view filling the
     * remaining space.
     */
    private fun createWebPageLayout(): LinearLayout {
        val layout = LinearLayout(adContext)
        layout.setOrientation(1)
        qc.A0W(layout, ColorDrawable(-1))

        val carouselWebViewClient = CE(this)
        val activity: Activity? = adContext.A0E()
        // The web view gets the Activity only when mw.A02 is false and the context supplies an
        // Activity. Otherwise the two-argument constructor is used.
        val pageWebView = if (mw.A02(adContext) || activity == null) {
            F4(adContext, carouselWebViewClient)
        } else {
            F4(adContext, activity, carouselWebViewClient)
        }
        webView = pageWebView

        val closeable = F8(adContext, pageWebView, true)
        // 8 is View.GONE, so the wrapper's close button is hidden.
        closeable.setCloseButtonVisibility(8)
        closeableAdView = closeable

        layout.addView(
            closeable,
            LinearLayout.LayoutParams(-1, -2)
        )

        val bar = tG(adContext, null, android.R.attr.progressBarStyleHorizontal)
        progressBar = bar

        layout.addView(
            bar as View,
            LinearLayout.LayoutParams(-1, progressBarHeight)
        )

        layout.addView(
            pageWebView as View,
            LinearLayout.LayoutParams(-1, -1)
        )

        return layout
    }

    /**
     * Does nothing before initialize has set rootLayout. It chooses between the controls pair and
     * the end card, never both.
     */
    private fun updateLayout() {
        val layout = rootLayout ?: return

        if (shouldShowAdControls()) {
            addBannerView(layout)
            addLeftControl(layout)
        } else {
            addEndCard(layout)
        }
    }

    /**
     * An out-of-range index is ignored and the position stays unchanged; with 3 pages, both -1 and
     * 3 return here. A page with no dataBundle still updates currentPosition, but the adapter is
     * not told and no event is sent. Parameters are copied into a new HashMap before the action
     * entry is added.
     */
    private fun loadPageAt(index: Int, action: String) {
        if (index < 0 || index >= pages.size) return
        currentPosition = index

        val page = pages[index]
        val pageAd = page.dataBundle ?: return

        adapter?.A0Q(index)

        val clickParams = HashMap(page.buildParams())
        clickParams.put(decryptString(42, 12, 112), action)

        eventSender.A04(nN.A0J, clickParams)

        val url = pageAd.A0K()?.A06()
        if (url != null && !url.isBlank()) {
            val uri: Uri? = try {
                pP.A00(url)
            } catch (e: SecurityException) {
                adContext.A08().ABz(
                    decryptString(161, 7, 104),
                    lf.A2a,
                    lg(e)
                )
                null
            }
            val resolved = resolveUrl(uri)
            if (resolved != null && !resolved.isBlank()) {
                webView?.loadUrl(resolved)
            }
        }
    }

    /**
     * Returns true when A3S or A3O is set, and otherwise returns A3U. So with A3S and A3O false
     * and A3U true the result is true; with all three false, updateLayout adds the end card.
     */
    private fun shouldShowAdControls(): Boolean {
        if (!adConfig.A3S() && !adConfig.A3O()) {
            val showsLeftControl = adConfig.A3U()
            // Consistency check on the string table
            if (stringTable[6].length == stringTable[0].length) {
                throw RuntimeException()
            }
            stringTable[6] = "AlMgz6"
            stringTable[0] = "9tjPu4ljTDSbz4cYTV"
            if (!showsLeftControl) return false
        }
        return true
    }

    /**
     * Uses the same guard as shouldShowAdControls. When the controls are chosen only because of
     * A3U, no banner is added.
     */
    private fun addBannerView(layout: RelativeLayout) {
        if (!adConfig.A3S() && !adConfig.A3O()) return

        val banner: ss = sx.A01(
            adContext, true, adConfig, eventSender, adEventLogger,
            sv.A03, su.A00(adConfig)
        )

        bannerView = banner
        qc.A0H(1116, banner as View)

        val params = RelativeLayout.LayoutParams(-2, -2)
        // Rule 3 is BELOW the recycler view and rule 11 is ALIGN_PARENT_RIGHT, so the banner sits
        // under the carousel on the right.
        params.addRule(3, recyclerViewId)
        params.addRule(11)
        params.setMargins(pv.A00, pv.A0U, pv.A0A, pv.A0X)
        banner.setLayoutParams(params)

        layout.addView(banner as View)
    }

    /**
     * Runs only when A3U is set. The view is kept in secondaryControl so startTimer can move it
     * below the timer.
     */
    private fun addLeftControl(layout: RelativeLayout) {
        if (!adConfig.A3U()) return

        val control: sw = sx.A02(adContext, sv.A03, adConfig)

        secondaryControl = control as View
        qc.A0H(1117, control as View)

        val params = RelativeLayout.LayoutParams(-2, -2)
        params.addRule(3, recyclerViewId)
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.setMargins(pv.A0A, pv.A0U, pv.A00, pv.A0X)
        control.setLayoutParams(params)

        layout.addView(control as View)
    }

    /**
     * Its bottom alignment is removed so it hangs below the carousel instead. bringToFront draws
     * it above the web block that was added earlier. The cast throws if A0A's parameters are not
     * RelativeLayout.LayoutParams.
     */
    private fun addEndCard(layout: RelativeLayout) {
        val endCard = tz(adContext, adConfig, adEventLogger, eventSender)
        endCardView = endCard

        val params = endCard.A0A().getLayoutParams()
        val layoutParams = params as RelativeLayout.LayoutParams
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(3, recyclerViewId)
        layoutParams.topMargin = pv.A0U
        layoutParams.bottomMargin = pv.A00

        layout.addView(endCard.A0A() as View)
        endCard.A0A().bringToFront()
    }

    /**
     * Returns early once rootLayout exists. destroy clears rootLayout, so it can build again
     * afterwards. rootLayout is assigned before updateLayout, which would otherwise return. The
     * first page loads last, after the web view has been created.
     */
    fun initialize(position: Int) {
        if (rootLayout != null) return
        currentPosition = position

        val layout = RelativeLayout(adContext)
        layout.setLayoutParams(
            RelativeLayout.LayoutParams(-1, -1)
        )

        // RecyclerView
        val recyclerView = createRecyclerView()
        val recyclerTopMargin = pv.A0P + r2.A00
        val recyclerParams = RelativeLayout.LayoutParams(-1, -2)
        recyclerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        recyclerParams.setMargins(0, recyclerTopMargin, 0, 0)
        qc.A0L(recyclerView as View)
        // The ID is read after qc.A0L. Banner, left control, end card and timer all use this value
        // as their anchor.
        recyclerViewId = recyclerView.getId()
        layout.addView(recyclerView as View, recyclerParams)

        // Tracks the lowest view so far. With one page, there are no dots and the web block sits
        // directly below the carousel; with two or more pages, it sits below the dots.
        var anchorViewId = recyclerView.getId()

        // Dots indicator
        if (pages.size > 1) {
            val dots = uC(adContext, pages.size)
            dots.setDotsOnlyMode(true)
            dots.setCurrentPosition(position)
            dotsIndicator = dots

            val dotsParams = RelativeLayout.LayoutParams(-1, pv.A0A)
            dotsParams.addRule(3, anchorViewId)
            dotsParams.setMargins(0, pv.A0X, 0, pv.A06)
            qc.A0L(dots as View)
            layout.addView(dots as View, dotsParams)
            anchorViewId = dots.getId()
        }

        // WebPageLayout
        val webLayout = createWebPageLayout()
        val webParams = RelativeLayout.LayoutParams(-1, -1)
        webParams.addRule(3, anchorViewId)
        layout.addView(webLayout as View, webParams)

        rootLayout = layout
        val container = this.container
        container.addView(layout as View)

        updateLayout()
        loadPageAt(position, decryptString(345, 10, 25))
    }

    /**
     * Uses the same range checks as loadPageAt but sends a different action string. An invalid
     * index changes nothing.
     */
    fun navigateTo(index: Int) {
        loadPageAt(index, decryptString(355, 20, 77))
    }

    /**
     * Needs initialize first. Remaining time is timeout minus elapsed. For 5000 and 2000, that
     * leaves a 3000 ms countdown; for 5000 and 5000, the remaining time is 0, so the listener
     * fires at once and no timer view is created.
     */
    fun startTimer(timeoutMs: Long, elapsedMs: Long, timeoutListener: Function0<Unit>) {
        val layout = rootLayout ?: return

        val remaining = timeoutMs - elapsedMs
        if (remaining <= 0) {
            timeoutListener.invoke()
            if (stringTable[3].length != stringTable[1].length) {
                throw RuntimeException()
            }
            stringTable[2] = "SeW7s9f0ttwALx53nKPqTXmp33E1hmLI"
            stringTable[4] = "TUe4kjsYvlEfnvwjrAtJoqd1AXEAhSdV"
            return
        }

        // The timer view is built with the full timeout and then advanced by elapsedMs below, so
        // its progress matches the remaining countdown.
        val timer = Am(adContext, timeoutMs.toInt())
        timer.A0A(Es.A0g, Es.A0f, true)
        qc.A0L(timer as View)
        timerViewId = timer.getId()
        timerView = timer

        val timerParams = RelativeLayout.LayoutParams(-1, pv.A0U)
        timerParams.addRule(3, recyclerViewId)
        // Rule 14 is CENTER_HORIZONTAL. The timer itself stays anchored below the carousel.
        timerParams.addRule(14)
        timerParams.setMargins(pv.A0A, pv.A00, pv.A0A, pv.A0U)
        layout.addView(timer as View, timerParams)

        // Reanchor below timer
        val dots = dotsIndicator
        if (dots != null) {
            val p = dots.getLayoutParams()
            val lp = p as RelativeLayout.LayoutParams
            lp.removeRule(3)
            lp.addRule(3, timerViewId)
            lp.topMargin = 0
            dots.setLayoutParams(lp)
        }

        val banner = bannerView
        if (banner != null) {
            val p = banner.getLayoutParams()
            val lp = p as RelativeLayout.LayoutParams
            lp.removeRule(3)
            lp.addRule(3, timerViewId)
            lp.topMargin = 0
            banner.setLayoutParams(lp)
        }

        val control = secondaryControl
        if (control != null) {
            val p = control.getLayoutParams()
            val lp = p as RelativeLayout.LayoutParams
            lp.removeRule(3)
            lp.addRule(3, timerViewId)
            lp.topMargin = 0
            control.setLayoutParams(lp)
        }

        val endCard = endCardView
        if (endCard != null) {
            val p = endCard.A0A().getLayoutParams()
            val lp = p as RelativeLayout.LayoutParams
            lp.removeRule(3)
            lp.addRule(3, timerViewId)
            lp.topMargin = 0
            endCard.A0A().setLayoutParams(lp)
        }

        timer.A09(elapsedMs.toInt())

        // The countdown runs only for the remaining time. CA wraps the listener, and CB receives
        // this instance and elapsedMs.
        val pageTimer = po(remaining, CA(timeoutListener) as pk)
        pageTimer.A0H(CB(this, elapsedMs) as pl)
        countDownTimer = pageTimer
        pageTimer.A0G()
    }

    /**
     * Both calls are null-safe, so this does nothing before initialize or startTimer.
     */
    fun onResume() {
        webView?.onResume()
        countDownTimer?.A0F()
    }

    /**
     * Pauses the web view, the countdown, the banner and the end card. Any of them may be absent.
     */
    fun onPause() {
        webView?.onPause()
        countDownTimer?.A0E()
        val banner = bannerView
        if (stringTable[3].length != stringTable[1].length) {
            throw RuntimeException()
        }
        stringTable[7] = "MMaUZVLQxd3AUHx8WG4dgRVAIo"
        stringTable[5] = "vBEp1ohY0IxmcoXh9tDowuYbEO"
        banner?.A0P()
        endCardView?.A0C()
    }

    /**
     * Stops the countdown before releasing the timer view. The web view is removed from its parent
     * before stopLoading and destroy. Clearing rootLayout lets initialize run again.
     */
    fun destroy() {
        countDownTimer?.A0D()
        countDownTimer = null

        timerView?.A07()
        qc.A0K(timerView)
        timerView = null

        val wv = webView
        if (wv != null) {
            val parent = wv.getParent()
            val group = if (parent is ViewGroup) parent else null
            group?.removeView(wv as View)
            wv.stopLoading()
            wv.destroy()
        }
        webView = null

        closeableAdView = null
        progressBar = null
        bannerView = null
        endCardView?.A0B()
        endCardView = null
        rootLayout = null
    }

    /**
     * Only replaces the list reference. Views that already exist are not rebuilt, so call this
     * before initialize.
     */
    fun setPages(pages: List<iy>) {
        this.pages = pages
    }
}
