package io.privonor.wave.sdk.banner.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import io.privonor.wave.PrivonorException2
import io.privonor.wave.BannerManager
import io.privonor.wave.MainThreadExecutor
import io.privonor.wave.PutIfAbsentAction
import io.privonor.wave.R
import io.privonor.wave.ServiceRegistry
import io.privonor.wave.ViewHider
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.PrivonorBannerSize

/**
 * A [FrameLayout] that you can use to display a banner ad.
 *
 * You can specify size and the placement id either via xml layout attributes (bannerSize, placementId) or directly calling
 * [setBannerSize] and [setBannerPlacementId].
 *
 * Call [setBannerPlacementId] to assign a banner placement id to be used for this banner layout.
 * A banner placement id can only be set as long as no banner has been loaded via [load].
 *
 * Call [load] to try and load a banner ad.
 * If there was a successful banner response and the banner ad is ready to be shown [PrivonorBannerAdListener.onBannerAdLoaded] is called.
 * If there was a failed banner response [PrivonorBannerAdListener.onBannerAdLoadFailed] is called with
 * information about the error.
 *
 * To show a loaded banner ad call [show].
 * To hide a banner ad call [hide].
 *
 *  * To stop the automatic behavior of a banner ad and any timer, call [stopAutoRefresh].
 *  * To resume the automatic behavior of a banner ad and any timer, call [startAutoRefresh].
 *
 * The banner is tied to the activity that contains this layout.
 *
 * To release allocated resources, call [destroy]
 */
class PrivonorBannerLayout : FrameLayout {
    private var placementId: String? = null
    private var bannerSize: PrivonorBannerSize? = null
    private var loaded: Boolean = false

    /**
     * Lazy, so the registry is read on first use rather than during view inflation.
     */
    private val bannerAdService: BannerManager by lazy {
        ServiceRegistry.bannerManager
    }

    /**
     * Creates a new PrivonorBannerLayout with the provided context. No styling attributes are in effect.
     */
    constructor(context: Context) : super(context) {
        initAttributes(context, null, 0, 0)
    }

    /**
     * Creates a new PrivonorBannerLayout with the provided context and attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs, 0, 0)
    }

    /**
     * Creates a new PrivonorBannerLayout with the provided context and attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    /**
     * Creates a new PrivonorBannerLayout with the provided context and attributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Reads placementId and bannerSize from XML; every constructor routes here so the fields
        // match the attributes.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PrivonorBannerLayout,
            defStyleAttr,
            defStyleRes
        )

        try {
            placementId = typedArray.getString(R.styleable.PrivonorBannerLayout_placementId)

            if (typedArray.hasValue(R.styleable.PrivonorBannerLayout_bannerSize)) {
                // The fallback of 1 (MREC) applies only if the value cannot be read as an int,
                // because hasValue was already checked.
                bannerSize = PrivonorBannerSize.fromStyleableInt(
                    typedArray.getInt(
                        R.styleable.PrivonorBannerLayout_bannerSize,
                        1
                    )
                )
            }
        } finally {
            // The TypedArray must be recycled even if reading throws, hence the finally.
            typedArray.recycle()
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null for an application or
     * service context.
     */
    private fun findActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        }

        if (context is ContextWrapper) {
            return findActivity(context.baseContext)
        }

        return null
    }

    /**
     * Releases the banner for the current set placement id.
     *
     * Afterwards the placement id and banner size of this layout can be set again.
     */
    fun destroy() {
        // Clearing loaded lets setBannerPlacementId and setBannerSize take effect again;
        // placementId itself is kept.
        placementId?.let { id ->
            loaded = false

            MainThreadExecutor.runOnMainThread {
                bannerAdService.release(id)
            }
        }
    }

    /**
     * Hides the currently displayed banner ad on this layout.
     *
     * Note that you must call [show] again to show the previously hidden banner ad.
     */
    fun hide() {
        placementId?.let { id ->
            MainThreadExecutor.runOnMainThread {
                val service = bannerAdService
                // Moving the entry from visible to hidden only when it was visible makes repeated
                // hide calls do nothing.
                val entry = service.visibleBanners.remove(id)
                if (entry != null) {
                    service.hiddenBanners[id] = entry
                    MainThreadExecutor.post(ViewHider(service.session, id))
                }
            }
        }
    }

    /**
     * Requests a banner ad for the current set [placementId] and [bannerSize].
     * If either of them is missing, [PrivonorBannerAdListener.onBannerAdLoadFailed] is called.
     *
     * @param adListener An [PrivonorBannerAdListener] that is later notified of a successful banner request or a failed banner request.
     */
    @JvmOverloads
    fun load(adListener: PrivonorBannerAdListener? = null) {
        context?.let {
            val activity = findActivity(it)
            // Without an Activity nothing is requested and the listener is never called.
            if (activity == null) {
                return
            }

            // Blank ids such as "  " are rejected the same way as null, with error code 2.
            placementId.let { id ->
                if (id.isNullOrBlank()) {
                    adListener?.onBannerAdLoadFailed(
                        PrivonorException2(
                            2,
                            "Make sure you set the placementId in the xml layout or call setBannerPlacementId(placementId)"
                        )
                    )
                    return
                } else {
                    bannerSize.let { size ->
                        if (size == null) {
                            adListener?.onBannerAdLoadFailed(
                                PrivonorException2(
                                    2,
                                    "Make sure you set the bannerSize in the xml layout or call setBannerSize(PrivonorBannerSize)"
                                )
                            )
                            return
                        } else {
                            // The attach action is posted, so it runs after this block, once
                            // requestBanner has been called.
                            MainThreadExecutor.runOnMainThread {
                                val service = bannerAdService
                                // Attach this layout to the placement before requesting the banner
                                MainThreadExecutor.post(
                                    PutIfAbsentAction(service.session, id, this@PrivonorBannerLayout)
                                )
                                service.requestBanner(
                                    activity,
                                    id,
                                    PrivonorBannerConfig(bannerSize = size),
                                    object : PrivonorBannerAdListener {
                                        override fun onBannerAdLoadFailed(privonorException: Exception) {
                                            adListener?.onBannerAdLoadFailed(privonorException)
                                        }

                                        override fun onBannerAdLoaded() {
                                            // Once set, placement id and size stay fixed until
                                            // destroy resets this flag.
                                            loaded = true
                                            adListener?.onBannerAdLoaded()
                                        }

                                        override fun onBannerAdDismissed() {
                                            adListener?.onBannerAdDismissed()
                                        }

                                        override fun onBannerAdShown() {
                                            adListener?.onBannerAdShown()
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the placement id for this banner layout instance.
     *
     * Note that this is ignored once a banner ad has been loaded, until [destroy] is called.
     */
    fun setBannerPlacementId(id: String?) {
        // Calls made after a successful load are dropped silently, keeping the id that the service
        // knows the banner by.
        if (!loaded) {
            placementId = id
        }
    }

    /**
     * Sets the banner size for this banner layout instance.
     *
     * Note that this is ignored once a banner ad has been loaded, until [destroy] is called.
     */
    fun setBannerSize(size: PrivonorBannerSize?) {
        if (!loaded) {
            bannerSize = size
        }
    }

    /**
     * Shows a previously loaded banner ad on the current set placement id on this layout.
     */
    fun show() {
        placementId?.let { id ->
            MainThreadExecutor.runOnMainThread {
                bannerAdService.showBanner(id)
            }
        }
    }

    /**
     * Activate auto refresh for the current set placement id and continue automatic banner ad displays
     * on this layout.
     */
    fun startAutoRefresh() {
        placementId?.let { id ->
            MainThreadExecutor.runOnMainThread {
                val service = bannerAdService
                // Resume only a paused placement that has no refresh pending
                if (service.pausedPlacements.remove(id) && !service.isRefreshScheduled(id)) {
                    service.scheduleRefresh(id)
                }
            }
        }
    }

    /**
     * Stops the auto refresh of the current set placement id.
     *
     * Use [startAutoRefresh] to continue any timer or refreshing behaviour.
     */
    fun stopAutoRefresh() {
        placementId?.let { id ->
            MainThreadExecutor.runOnMainThread {
                // This only marks the id as paused; no timer is cancelled here, and
                // startAutoRefresh reschedules one.
                bannerAdService.pausedPlacements.add(id)
            }
        }
    }
}
