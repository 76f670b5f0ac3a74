/*
 * Builds a carousel ad view. Each unit of the ad data bundle becomes a CarouselItem, and the items
 * are shown in a recycler driven by a Cc instance and a CarouselAdapter; in portrait a dots
 * decorator and a footer are added below. Around that column it stacks bottom-anchored extras: an
 * optional reward banner, an optional action view, a text line and, once the timed path starts, a
 * progress bar placed according to which of those exist. stopVideo starts the countdown timer and
 * the progress animation when durationMs is positive, setMuted and setPlaying pause and resume
 * them, and onDetach tears everything down. The whole layout is rebuilt on every orientation
 * change, so every view is held in a nullable field that each setup step clears before recreating
 * it.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.px

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.redexgen.adview.AdActionView
import com.facebook.ads.redexgen.adview.AdAspectRatioParser
import com.facebook.ads.redexgen.adview.AdBadgeConfig
import com.facebook.ads.redexgen.adview.AdConfig2
import com.facebook.ads.redexgen.adview.AdConfig4
import com.facebook.ads.redexgen.adview.AdCountdownTimer
import com.facebook.ads.redexgen.adview.AdEventDispatcher
import com.facebook.ads.redexgen.adview.AdEventListener4
import com.facebook.ads.redexgen.adview.AdEventLogger
import com.facebook.ads.redexgen.adview.AdEventManager
import com.facebook.ads.redexgen.adview.AdToolbar
import com.facebook.ads.redexgen.adview.AdViewFactory
import com.facebook.ads.redexgen.adview.AdViewType
import com.facebook.ads.redexgen.adview.ActionResult
import com.facebook.ads.redexgen.adview.BannerView
import com.facebook.ads.redexgen.X.Do
import com.facebook.ads.redexgen.adview.CarouselAdapter
import com.facebook.ads.redexgen.X.Cc
import com.facebook.ads.redexgen.adview.ColorUtil
import com.facebook.ads.redexgen.adview.CtaButton
import com.facebook.ads.redexgen.adview.Dimens
import com.facebook.ads.redexgen.adview.DotsDecorator
import com.facebook.ads.redexgen.adview.FooterView
import com.facebook.ads.redexgen.adview.FullScreenAdStyle
import com.facebook.ads.redexgen.X._3u
import com.facebook.ads.redexgen.adview.RecyclerAdapter
import com.facebook.ads.redexgen.adview.TimerView
import com.facebook.ads.redexgen.adview.ViewUtils
import java.util.Arrays
import kotlin.math.min

/**
 * Keeps callbacks, feedback, controller, pageController and durationMs for its own use and passes
 * the rest to Do; durationMs decides in stopVideo whether the timed progress path runs at all.
 */
class CarouselAdView(context: Hi, adConfig: AdConfig4, position: Int, tracker: AdEventManager, adDataBundle: AdConfig2, reporter: AdEventLogger, callbacks: AdToolbar, feedback: AdEventDispatcher, controller: AdAspectRatioParser, inline: Boolean, fullScreen: Boolean, pageController: AdEventListener4, durationMs: Int, defaultHeight: Int) : Do(context, adConfig, tracker, adDataBundle, position, inline, fullScreen, reporter, defaultHeight) {
    /**
     * These view fields are nullable because setUpLayout, setUpCreditLine and onDetach clear and
     * rebuild them, so any code reading them must cope with null after teardown or after an early
     * return.
     */
    var recyclerView: _3u? = null
    var footerView: FooterView? = null
    var adapter: Cc? = null
    var contentLayout: LinearLayout? = null
    var cardItems: List<CarouselItem>? = null
    var bottomCard: BannerView? = null
    var creditText: TextView? = null
    var creditLine: AdActionView? = null
    var progressView: TimerView? = null
    /**
     * refreshTimer and animator are created together in startLoading, and the lifecycle overrides
     * pause, resume or cancel them as a pair.
     */
    var refreshTimer: AdCountdownTimer? = null
    var animator: ObjectAnimator? = null
    val callbacks = callbacks
    val feedback = feedback
    val controller = controller
    val pageController = pageController
    val durationMs = durationMs

    companion object {
        /**
         * Filled by the companion init block, so decodeString can be used as soon as the class is
         * loaded.
         */
        lateinit var encodedStrings: ByteArray

        init {
            initEncodedStrings()
        }

        private val fullSizeParams = RelativeLayout.LayoutParams(-1, -1)
        /**
         * These pixel sizes are computed once, when the class loads, by scaling fixed numbers by
         * px.A02; later changes to px.A02 don't reach them.
         */
        private val cardHeight = (px.A02 * 8f).toInt()
        private val smallMargin = Dimens.spacing
        private val toolbarHeight = (48 * px.A02).toInt()
        private val dividerHeight = (8f * px.A02).toInt()
        private val closeSize = (56 * px.A02).toInt()
        private val creditMargin = (12 * px.A02).toInt()

        // Decodes a slice of the encoded string table.
        @JvmStatic
        fun decodeString(offset: Int, length: Int, key: Int): String {
            // Copies length bytes starting at offset, so offset + length must not pass the end of
            // the table or copyOfRange throws; working on a copy leaves the shared table
            // unchanged.
            val bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length)
            for (index in bytes.indices) {
                // Each byte is lowered by key plus 127 and truncated back to a byte, wrapping
                // around on overflow.
                bytes[index] = (bytes[index] - key - 127).toByte()
            }
            // Kotlin's String(ByteArray) reads the bytes as UTF-8.
            return String(bytes)
        }

        @JvmStatic
        fun initEncodedStrings() {
            encodedStrings = byteArrayOf(-4, -1, -35, 0, 3, -4, 17, 4, 10, 13, 76, 79, 46, 76, 78, 83, 80, 56, 76, 89, 76, 82, 80, 93,
                    -29, -26, -59, -15, -16, -10, -25, -6, -10, -39, -12, -29, -14, -14, -25, -12, 16, 19, -13, 16, 35, 16,
                    -15, 36, 29, 19, 27, 20, 75, 78, 47, 96, 79, 88, 94, 55, 75, 88, 75, 81, 79, 92, 88, 93, 86, 94, 99, 90,
                    89, 56, 93, 94, 97, 89, 54, 89, 65, 94, 104, 105, 90, 99, 90, 103, 25, 37, 36, 28, 31, 29, -30, -15,
                    -28, -32, -13, -28, -59, -12, -21, -21, -46, -30, -15, -28, -28, -19, -64, -29, -62, -15, -28, -29, -24,
                    -13, -53, -24, -19, -28, -46, -13, -32, -13, -24, -30, -43, -24, -28, -10, -89, -83, -83, -83, -88, -1,
                    14, 1, -3, 16, 1, -30, 17, 8, 8, -17, -1, 14, 1, 1, 10, -35, 0, -33, 14, 1, 0, 5, 16, -24, 5, 10, 1,
                    -14, 5, 1, 19, -60, -54, -54, -54, -59, -10, 5, -2, -2, -11, -4, -36, -1, -9, -9, -7, -2, -9, -40, -15,
                    -2, -12, -4, -11, 2, -19, -21, -6, -57, -22, -49, -12, -20, -11, -46, -17, -7, -6, -82, -76, -76, -76,
                    -81, 26, 24, 39, 3, 34, 37, 39, 37, 20, 28, 39, -10, 34, 31, 34, 37, -4, 33, 25, 34, -37, -31, -31, -31,
                    -36, 86, 83, 93, 94, 79, 88, 79, 92, 60, 62, 59, 51, 62, 49, 63, 63, 109, 105, 111, 108, 93, 95, 54, 49,
                    49, 46, 36, 35, 52)
        }
    }

    init {
        this.autoPlayEnabled = true
        // Must run before setUpLayout, which returns without building anything while cardItems is
        // null.
        buildCardItems()
        setUpLayout(this.resources.configuration.orientation)
    }

    private fun buildCardItems() {
        val units = this.adDataBundle.units
        // Each item gets its index and the total count; three units give items built with (0, 3),
        // (1, 3) and (2, 3).
        this.cardItems = units.mapIndexed { index, unit -> CarouselItem(index, units.size, unit) }
    }

    private fun setUpLayout(orientation: Int) {
        // Tears down any previous layout first, so the method can rerun on rotation without
        // leaving the old recycler, footer or column attached.
        this.contentLayout?.removeAllViews()
        this.recyclerView?.run {
            removeAllViews()
            reset()
        }
        this.footerView?.removeAllViews()
        this.contentLayout = null
        this.recyclerView = null
        this.footerView = null
        // Both early returns come after teardown, so a missing card list or adUnitId leaves the
        // view with no content at all.
        val cards = this.cardItems ?: return
        val aDRequestIdentifier = this.adDataBundle.adUnitId ?: return
        val layout = LinearLayout(context)
        // Portrait centres the column vertically; landscape pins it to the top.
        layout.gravity = if (orientation == Configuration.ORIENTATION_PORTRAIT) Gravity.CENTER else Gravity.TOP
        layout.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        layout.orientation = LinearLayout.VERTICAL
        this.contentLayout = layout
        val screenWidth = px.A04.widthPixels
        val screenHeight = px.A04.heightPixels
        val sideMargin: Int
        val cardWidth: Int
        val availableHeight: Int
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // With a 1080 by 1920 screen and smallMargin 16: availableHeight = min(1080 - 64, 960)
            // = 960, sideMargin = (1080 - 960) / 8 = 15 and cardWidth = 60.
            availableHeight = min(screenWidth - (smallMargin * 4), screenHeight / 2)
            sideMargin = (screenWidth - availableHeight) / 8
            cardWidth = sideMargin * 4
        } else {
            // Landscape subtracts the close button, the toolbar and four margins from the height;
            // with a height of 1080, closeSize 112, toolbarHeight 96 and smallMargin 16, that
            // gives 1080 - 272 = 808.
            availableHeight = screenHeight - (closeSize + toolbarHeight + smallMargin * 4)
            sideMargin = smallMargin
            cardWidth = sideMargin * 2
        }
        this.recyclerView = _3u(this.adContext)
        this.recyclerView?.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        // The same Cc object is kept in adapter and also handed to CarouselAdapter, so the page
        // listener, the scrolling control and the recycler's adapter all work through one
        // instance.
        this.adapter = Cc(this.recyclerView, orientation, cards.size, this.viewabilityChecker, null, false).apply { setItems(cards) }
        this.recyclerView?.adapter = CarouselAdapter(this.adContext, cards, this.adDataBundle, this.adEventHandler, this.controller, this.viewabilityChecker, this.adClickHandler, this.adListener, aDRequestIdentifier, availableHeight, sideMargin, cardWidth, orientation, this.adapter, this.callbacks)
        this.recyclerView?.let { it.addOnScrollListener(it.onScrollListener) }
        // The footer is built only in portrait; in landscape footerView stays null and the line
        // that adds it does nothing.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) setUpFooter(cards)
        this.contentLayout?.addView(this.recyclerView)
        this.footerView?.let { this.contentLayout?.addView(it) }
        // onConfigurationChanged later removes this column by reference before it is rebuilt.
        addView(this.contentLayout, fullSizeParams)
        // Called last, so the bottom-anchored views are added after the content column and drawn
        // on top of it.
        setUpCreditLine(orientation)
    }

    private fun setUpFooter(cards: List<CarouselItem>) {
        // Uses the recycler and adapter created just before, so it must run after both exist.
        DotsDecorator().attach(this.recyclerView)
        this.adapter?.setPageListener(CarouselDotsCallback(this))
        // The footer is created only when renderConfig and its colors are present, with height
        // dividerHeight and creditMargin above it; otherwise footerView stays null.
        this.adDataBundle.renderConfig?.adColors()?.let { FooterView(this.adContext, it, cards.size).apply { layoutParams = LinearLayout.LayoutParams(-1, dividerHeight).apply {
            setMargins(0, creditMargin, 0, 0)
        } } }?.let { this.footerView = it }
    }

    private fun setUpCreditLine(orientation: Int) {
        // Destroys and detaches the previous banner and action view, so reruns after a rotation
        // don't stack duplicates.
        this.bottomCard?.run {
            destroy()
            ViewUtils.removeFromParent(this)
        }
        this.bottomCard = null
        this.creditLine?.let { ViewUtils.removeFromParent(it) }
        this.creditLine = null
        // A banner is added at the bottom right when either reward flag is set.
        if(this.adDataBundle.isRewardOffer || this.adDataBundle.isRewardable) {
            val bannerReward = AdViewFactory.createBanner(this.adContext, true, this.adDataBundle, this.feedback, this.adListener, AdViewType.BANNER, AdBadgeConfig.fromConfig(this.adDataBundle))
            this.bottomCard = bannerReward
            // The fixed id lets the text line and the progress bar be placed ABOVE the banner
            // through RelativeLayout rules.
            ViewUtils.setViewId(1116, bannerReward)
            val rlBann = RelativeLayout.LayoutParams(-2, -2)
            rlBann.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rlBann.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            rlBann.setMargins(Dimens.topMargin, Dimens.topMargin, Dimens.sideMargin, Dimens.bottomMargin)
            bannerReward.layoutParams = rlBann
            addView(bannerReward)
        }
        // The action view sits at the bottom left, independent of the banner.
        if (this.adDataBundle.isReportClicks) {
            val actionBtn = AdViewFactory.createActionView(this.adContext, AdViewType.BANNER, this.adDataBundle).apply {
                this@CarouselAdView.creditLine = this
                setBackgroundColor(-2145637581)
                ViewUtils.setViewId(1117, this)
            }
            val rlActionBtn = RelativeLayout.LayoutParams(-2, -2)
            rlActionBtn.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rlActionBtn.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            rlActionBtn.setMargins(Dimens.sideMargin, Dimens.topMargin, Dimens.topMargin, Dimens.bottomMargin)
            actionBtn.layoutParams = rlActionBtn
            addView(actionBtn)
        }
        // The text is added before the progress bar is repositioned, because layoutProgressView
        // anchors the bar above the text.
        addCreditText()
        layoutProgressView()
    }

    private fun addCreditText() {
        this.creditText?.let { ViewUtils.removeFromParent(it) }
        this.creditText = null
        val text = Do.A1V(playCount, position)
        this.creditText = TextView(context).apply {
            this.text = text
            setTextColor(-872415232)
            maxLines = 1
            typeface = Typeface.DEFAULT
            textSize = 14.0f
            ViewUtils.prepare(this)
        }
        val rlText = RelativeLayout.LayoutParams(-2, -2)
        // Goes above the banner when one exists, otherwise to the bottom edge; the banner's id is
        // already set in setUpCreditLine before this runs.
        if (this.bottomCard != null) {
            rlText.addRule(RelativeLayout.ABOVE, this.bottomCard!!.id)
        } else {
            rlText.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        rlText.setMargins(Dimens.sideMargin, 0, 0, Dimens.spacing)
        this.creditText?.layoutParams = rlText
        addView(this.creditText)
    }

    private fun layoutProgressView() {
        // Only repositions a bar that already exists; before startLoading has run there is none
        // and nothing happens. The bar goes above the text, else above the banner, else at the
        // bottom.
        val bar = this.progressView ?: return
        val rlBar = RelativeLayout.LayoutParams(-1, cardHeight)
        if (this.creditText != null) {
            rlBar.addRule(RelativeLayout.ABOVE, this.creditText!!.id)
        } else if (this.bottomCard != null) {
            rlBar.addRule(RelativeLayout.ABOVE, this.bottomCard!!.id)
        } else {
            rlBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        rlBar.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rlBar.setMargins(Dimens.sideMargin, Dimens.topMargin, Dimens.sideMargin, Dimens.spacing)
        bar.layoutParams = rlBar
    }

    private fun addProgressView() {
        // Cancels the old animator first, since it targets the bar that is about to be removed.
        this.animator?.cancel()
        this.animator = null
        val barContainer = this.progressView
        if (barContainer != null) {
            ViewUtils.removeFromParent(barContainer)
        }
        val progressColor = this.adDataBundle.renderConfig.adColors().getColorCount(false)
        val backgroundColor = ColorUtil.withAlpha(progressColor, 128)
        this.progressView = TimerView(this.adContext, durationMs).apply { configure(progressColor, backgroundColor, true) }
        this.progressView?.let { bar ->
            ViewUtils.prepare(bar)
            val rlBar = RelativeLayout.LayoutParams(-1, cardHeight)
            // Uses the same placement order as layoutProgressView, but here the bar is also added
            // to the view.
            if (this.creditText != null) {
                rlBar.addRule(RelativeLayout.ABOVE, this.creditText!!.id)
                rlBar.addRule(RelativeLayout.CENTER_HORIZONTAL)
                rlBar.setMargins(Dimens.sideMargin, Dimens.topMargin, Dimens.sideMargin, Dimens.spacing)
                addView(bar, rlBar)
            } else if (this.bottomCard == null) {
                rlBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                rlBar.addRule(RelativeLayout.CENTER_HORIZONTAL)
                rlBar.setMargins(Dimens.sideMargin, Dimens.topMargin, Dimens.sideMargin, Dimens.spacing)
                addView(bar, rlBar)
            } else {
                rlBar.addRule(RelativeLayout.ABOVE, this.bottomCard!!.id)
                rlBar.addRule(RelativeLayout.CENTER_HORIZONTAL)
                rlBar.setMargins(Dimens.sideMargin, Dimens.topMargin, Dimens.sideMargin, Dimens.spacing)
                addView(bar, rlBar)
            }
        }
    }

    private fun startLoading() {
        // The bar must exist before startProgressAnimator, which looks it up through progressView.
        addProgressView()
        val totalDuration = this.durationMs
        val callback = CarouselTimerCallback(this)
        // Runs for durationMs, with 100.0f and 100L passed in and a handler on the main looper.
        this.refreshTimer = AdCountdownTimer(totalDuration, 100.0f, 100L, Handler(Looper.getMainLooper()), callback)
        this.refreshTimer?.start()
        startProgressAnimator()
    }

    private fun startProgressAnimator() {
        val container = this.progressView ?: return
        // Animates only when the bar's first child is a ProgressBar; otherwise animator stays null
        // and the later pause, resume and cancel calls do nothing.
        val progressBar = container.getChildAt(0)
        val barView = if (progressBar is ProgressBar) progressBar else null
        if (barView == null) return
        // Moves an int property of the bar from 0 to 10000 linearly over durationMs; with
        // durationMs 6000 it holds 5000 at 3000 ms.
        this.animator = ObjectAnimator.ofInt(barView, decodeString(245, 8, 77), 0, 10000).apply {
            duration = this@CarouselAdView.durationMs.toLong()
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun createRequest(request: String): ActionResult {
        // Hands the request to the CTA of the first visible card; it returns ActionResult.NONE
        // when there is no recycler, no RecyclerAdapter holder at that position, no CTA or a null
        // result.
        val adRecycler = this.recyclerView ?: return ActionResult.NONE
        val activeItem = adRecycler.findViewHolder(adRecycler.layoutManager.firstVisiblePosition())
        val activeViewHolder = if (activeItem is RecyclerAdapter) activeItem else null
        if (activeViewHolder == null) return ActionResult.NONE
        val cta = activeViewHolder.ctaButton()
        if (cta != null) {
            val result = cta.handle(request)
            if (result != null) return result
        }
        return ActionResult.NONE
    }

    override fun onDetach() {
        // Stops the timer, animator, scrolling and viewability checker before dropping views; the
        // timer is only paused, so refreshTimer stays set.
        super.onDetach()
        this.refreshTimer?.pause()
        this.animator?.cancel()
        this.animator = null
        this.adapter?.stopScrolling()
        this.viewabilityChecker.stop()
        this.bottomCard?.destroy()
        this.progressView?.let { ViewUtils.removeFromParent(it) }
        this.progressView = null
        this.recyclerView?.run {
            this.removeAllViews()
            this.reset()
        }
        this.contentLayout?.removeAllViews()
    }

    /**
     * Empty: the timed path starts in stopVideo.
     */
    override fun startVideo() {}

    override fun stopVideo() {
        // When durationMs is zero or below, the timer path is skipped and pageController's timer
        // is cleared and disabled.
        if (this.durationMs > 0) {
            startLoading()
            val currentState = this.adDataBundle.firstUnit.getState()
            val remaining = currentState.remainingSeconds()
            // With durationMs 5000: remaining 0 or 6000 sets toolbar mode 8, 3000 starts a second
            // countdown of 3000, and -1 does neither and leaves the spinner as it is.
            if (remaining >= 0) {
                this.callbacks.setProgressSpinnerInvisible(true)
            }
            if (remaining == 0 || remaining >= this.durationMs) {
                this.callbacks.setToolbarActionMode(8)
            } else if (remaining > 0) {
                AdCountdownTimer(remaining, CarouselProgressCallback(this)).start()
            }
        } else {
            this.pageController.clearTimer()
            this.pageController.setEnabled(false)
        }
        logImpressionOnce()
    }

    /**
     * Fixed answers: this view always reports itself as not playing, not complete and paused.
     */
    override fun isPlaying(): Boolean = false

    override fun isComplete(): Boolean = false

    override fun isPaused(): Boolean = true

    override fun setMuted(keepBottomCard: Boolean) {
        this.adapter?.stopScrolling()
        // The timer is paused only when isRunning reports true; the animator is paused whatever
        // the timer's state.
        if (this.refreshTimer?.isRunning() == true) {
            this.refreshTimer?.pause()
        }
        this.animator?.pause()
        // With keepBottomCard false the banner is resumed here, even though everything else
        // pauses.
        if (!keepBottomCard) {
            this.bottomCard?.resume()
        }
    }

    override fun setPlaying(userInitiated: Boolean) {
        this.adapter?.startScrolling()
        // Restarts only when isActive returns false; with a null timer the comparison is false and
        // nothing happens.
        if (this.refreshTimer?.isActive() == false) {
            this.refreshTimer?.start()
        }
        this.animator?.resume()
    }

    override fun getFullScreenAdStyle(): FullScreenAdStyle {
        val colors = this.adDataBundle.renderConfig.adColors()
        // Built fresh on every call from the render config colors and a CTA created from the ad
        // data.
        return FullScreenAdStyle(false, FullScreenAdStyle.STYLE_DEFAULT, colors, CtaButton.create(this.adDataBundle), colors.buildColors(false), null)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Removes the content column before setUpLayout rebuilds the column, banner, action view
        // and text for the new orientation.
        removeView(this.contentLayout)
        setUpLayout(configuration.orientation)
    }
}
