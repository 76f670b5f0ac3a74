/*
 * Builds and runs the view tree for a carousel-style ad. setupContent picks a layout from the
 * configured display mode (one image, swipeable cards, or pages of grouped items) and creates
 * container. attachCtaButton, addBottomViews, setSubtitle and startCountdown then add views to
 * that container, each placed relative to sibling view ids, so the order of those calls decides
 * the vertical stacking. The timers, the paged carousel and the auto-scroll state are created by
 * the setup methods, forwarded to by pause and resume, and released by reloadPager and destroy.
 * Every public builder does nothing while container is still null, so setupContent must run first.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.iy;
import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X._3u;
import com.facebook.ads.redexgen.X.tz;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CarouselAdController {
    /**
     * Filled by initStrings from the static initializer; decode reads slices of it, so it must be
     * set before any decode call.
     */
    public static byte[] stringData;
    // Guard values that are checked and rewritten along the way; a failed check throws.
    public static String[] guardValues = {"wmhzjtJNgJPoD37pgtS32tHcCkcaAcK2", "M5rbo4IbPB8RiQlV8", "kqsU3TZVJYHjw7Vsj4hL4NX5aIRgmyZM", "Ct63LEx6fKI28HUDmJfMA1qFsnzrhICQ", "Ggy2PWGKxQkrPFXnNSboiVH1AWHMAr2d", "vOxGe6IrDCnFtZ8SEEXVIzND7xq46iVi", "FRACt27AEHyHYshaD", "gYry3sFzGArTzPEqkBCG1bf"};
    /**
     * These four sizes are copied once from Dimens at class load and shared by every instance.
     */
    public static final int ICON_SIZE;
    public static final int ICON_RADIUS;
    public static final int CTA_HEIGHT;
    public static final int CHEVRON_SIZE;
    /**
     * The last duration passed to startCountdown. reloadPager uses it as the remaining time when
     * no countdown timer is live.
     */
    public long countdownDuration;
    /**
     * The view actually added to container for the countdown: either timerView itself or the
     * wrapper built around it when the timer is wrapped.
     */
    public View countdownView;
    public ImageView chevronView;
    public RelativeLayout container;
    public TextView subtitleView;
    public TextView titleView;
    /**
     * Drives the CTA and chevron effects started by startCtaEffects. It is separate from
     * countDownTimer, which drives the visible countdown and its completion callback.
     */
    public CountdownTimer ctaTimer;
    public ViewabilityTracker viewabilityTracker;
    public CountDownTimer countDownTimer;
    public _3u recyclerView;
    public BannerView bannerView;
    public tz endCardView;
    public CtaButton ctaButton;
    public DotsIndicator dotsIndicator;
    public Cc layoutHelper;
    public CardsManager cardsManager;
    public AdCarousel carousel;
    public OnCompleteListener completeListener;
    public TimerView timerView;
    /**
     * One group per usable image in CARDS mode and one group per page in PAGED mode. It stays null
     * in single-image mode.
     */
    public List<CarouselItemGroup> itemGroups;
    /**
     * True only in CARDS mode when the config carries card data. attachCtaButton then anchors the
     * cards manager.
     */
    public boolean grouped = false;
    /**
     * Set only when startCarouselTimer actually starts auto-scroll, so pause, resume and stop
     * never reach layoutHelper otherwise.
     */
    public boolean autoScrolling = false;
    public boolean active = false;
    public final int spanCount;
    /**
     * A one-shot flag: reloadPager acts only while it is false. setupPagedCarousel clears it again
     * when it builds a new carousel.
     */
    public boolean pagerReloaded;
    /**
     * The same instance is handed to the card adapter and to the paged carousel, so both see one
     * record of positions.
     */
    public final SparseBooleanArray seenPositions;
    public final Hi context;
    public final AdConfig2 config;
    public final AdEventManager eventManager;
    public final BannerViewManager bannerViewManager;
    public final ImpressionEvent impressionEvent;
    public final AdEventLogger eventLogger;
    public final AdToolbar toolbar;
    public final AdEventDispatcher eventDispatcher;
    public final RelativeLayout headerLayout;
    public final RoundedImageView iconView;
    public final TextView advertiserNameView;

    static {
        // Runs before the dimension copies, so stringData is ready as soon as the class is usable.
        initStrings();
        ICON_SIZE = Dimens.ICON_SIZE;
        ICON_RADIUS = Dimens.ICON_RADIUS;
        CTA_HEIGHT = Dimens.CTA_HEIGHT;
        CHEVRON_SIZE = Dimens.SPACING_MEDIUM;
    }

    /**
     * The header views are created here rather than in a setup method because setupHeader,
     * setupCardCarousel and setupSingleImage all touch headerLayout, whichever mode is chosen.
     */
    public CarouselAdController(Hi adContext, AdConfig2 adConfig2, AdEventManager adEventManager, BannerViewManager bannerViewManager, ImpressionEvent impressionEvent, AdEventLogger adEventLogger, AdToolbar adToolbar, AdEventDispatcher adEventDispatcher) {
        this.spanCount = 1;
        this.pagerReloaded = false;
        this.seenPositions = new SparseBooleanArray();
        this.context = adContext;
        this.config = adConfig2;
        this.eventManager = adEventManager;
        this.bannerViewManager = bannerViewManager;
        this.impressionEvent = impressionEvent;
        this.eventLogger = adEventLogger;
        this.toolbar = adToolbar;
        this.eventDispatcher = adEventDispatcher;
        this.headerLayout = new RelativeLayout(this.context);
        this.iconView = new RoundedImageView(this.context);
        this.advertiserNameView = new TextView(this.context);
    }

    /**
     * The chevron is sized CHEVRON_SIZE square, centred horizontally (rule 14) and placed above
     * the CTA (rule 2). The CTA must already have an id when this runs, or the above rule has
     * nothing to resolve against.
     */
    private ImageView createChevron(CtaButton ctaButton) {
        ImageView imageView = new ImageView(this.context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CHEVRON_SIZE, CHEVRON_SIZE);
        layoutParams.addRule(14);
        layoutParams.addRule(2, ctaButton.getId());
        layoutParams.setMargins(0, 0, 0, Dimens.CHEVRON_MARGIN);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(IconBitmaps.get(IconType.CHEVRON_UP));
        ViewUtils.generateId(imageView);
        return imageView;
    }

    private TextView createSubtitleView() {
        TextView textView = new TextView(this.context);
        textView.setTextColor(-855638017);
        textView.setMaxLines(1);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTextSize(14.0f);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        ViewUtils.generateId(textView);
        return textView;
    }

    /**
     * Returns a bold, centred, white 17sp view only when the config title is non-null and
     * non-empty. Otherwise it returns null, and attachCtaButton then skips the title and anchors
     * the dots to the chevron.
     */
    private TextView createTitleView() {
        String title = this.config.getTitle();
        if (title != null) {
            boolean empty = title.isEmpty();
            String[] strArr = guardValues;
            if (strArr[0].charAt(27) == strArr[3].charAt(27)) {
                throw new RuntimeException();
            }
            guardValues[4] = "YKlVwjdcHL25z9qVuQu7SA5yaoJNv3UH";
            if (!empty) {
                TextView textView = new TextView(this.context);
                textView.setText(title);
                textView.setTextSize(17.0f);
                textView.setTextColor(-1);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setGravity(17);
                ViewUtils.generateId(textView);
                return textView;
            }
        }
        String[] strArr = guardValues;
        if (strArr[5].charAt(26) == strArr[2].charAt(26)) {
            throw new RuntimeException();
        }
        guardValues[4] = "7Ol8BJziZ0eCODjPb6OCvIEjiGZxQWOK";
        return null;
    }

    /**
     * Bounds-checks only the upper end. For example, a list of two bundles gives null for index 3,
     * and a null list gives null for any index.
     */
    public static AdDataBundle getDataBundle(List<AdDataBundle> list, int i) {
        return list != null && i < list.size() ? list.get(i) : null;
    }

    /**
     * A static accessor that exposes dotsIndicator to code that is handed only the controller,
     * such as the listener built in setupDotsIndicator.
     */
    public static DotsIndicator getDotsIndicator(CarouselAdController carouselAdController) {
        return carouselAdController.dotsIndicator;
    }

    /**
     * A static accessor, like the one above, for the cards manager created in setupCardCarousel.
     */
    public static CardsManager getCardsManager(CarouselAdController carouselAdController) {
        return carouselAdController.cardsManager;
    }

    /**
     * Copies i2 bytes starting at offset i and XORs each with i3 ^ 14 before building a String
     * with the platform charset. For example, a key of 60 gives a mask of 50.
     */
    public static String decode(int i, int i2, int i3) {
        byte[] bytes = Arrays.copyOfRange(stringData, i, i + i2);
        for (int i4 = 0; i4 < bytes.length; i4++) {
            bytes[i4] = (byte) (bytes[i4] ^ i3 ^ 14);
        }
        return new String(bytes);
    }

    /**
     * Concatenates the items of every group in order, skipping groups whose item list is null. A
     * null input gives an empty list rather than null.
     */
    public static List<iy> flattenItems(List<CarouselItemGroup> list) {
        List<iy> arrayList = new ArrayList<>();
        if (list == null) {
            return arrayList;
        }
        for (CarouselItemGroup carouselItemGroup : list) {
            List<iy> items = carouselItemGroup.getItems();
            if (items != null) {
                arrayList.addAll(items);
            }
        }
        return arrayList;
    }

    /**
     * Builds at most i2 items starting at absolute index i, and stops early at the end of list.
     * With five images, start 4 and page size 2, it yields only index 4. Each item gets its
     * absolute index, the nominal page size i2 (not the count actually built), and the bundle at
     * that index if one exists.
     */
    public static List<iy> buildPageItems(List<AdNetworkAdapter> list, int i, int i2, CtaButton ctaButton, List<AdDataBundle> list2, PageChangeListener pageChangeListener) {
        List<iy> arrayList = new ArrayList<>(i2);
        for (int i3 = 0; i3 < i2; i3++) {
            int i4 = i + i3;
            if (i4 >= list.size()) {
                break;
            }
            AdNetworkAdapter adNetworkAdapter = list.get(i4);
            arrayList.add(new iy(i4, i2, adNetworkAdapter.getCategory(), ctaButton, getDataBundle(list2, i4), pageChangeListener, adNetworkAdapter.getTag()));
        }
        return arrayList;
    }

    /**
     * Detaches and forgets both the outer countdown view and the inner timer view. Each one is
     * checked on its own because the wrapper case makes them different objects.
     */
    private void removeCountdownViews() {
        if (this.countdownView != null) {
            ViewUtils.removeFromParent(this.countdownView);
            this.countdownView = null;
        }
        if (this.timerView != null) {
            ViewUtils.removeFromParent(this.timerView);
            this.timerView = null;
        }
    }

    /**
     * Skips the indicator entirely when there is only one group or none. It places the indicator
     * below the recycler view (rule 3), so it must run after the recycler view has its id. The
     * layout helper gets the page listener and indicator only when it exists.
     */
    private void setupDotsIndicator() {
        if (this.recyclerView != null && this.itemGroups != null) {
            int size = this.itemGroups.size();
            if (size <= 1) {
                return;
            }
            new DotsDecorator().attachTo(this.recyclerView);
            this.dotsIndicator = new DotsIndicator(this.context, size);
            this.dotsIndicator.setDotsOnlyMode(this.config.isDotsOnly());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, Dimens.DOTS_HEIGHT);
            layoutParams.setMargins(0, Dimens.SPACING_MEDIUM, 0, 0);
            layoutParams.addRule(3, this.recyclerView.getId());
            layoutParams.addRule(14);
            this.dotsIndicator.setLayoutParams(layoutParams);
            ViewUtils.generateId(this.dotsIndicator);
            if (this.layoutHelper != null) {
                this.layoutHelper.setPageListener(new DotsClickListener(this));
                this.layoutHelper.setIndicator(this.dotsIndicator);
            }
        }
    }

    /**
     * Registers a listener keyed to the image-card view type on the recycler view. Without a
     * recycler view there is nothing to attach to.
     */
    private void addViewTypeListener() {
        if (this.recyclerView == null) {
            return;
        }
        int viewType = AdImageCardView.VIEW_TYPE;
        this.recyclerView.addItemListener(new ViewTypeListener(this, viewType));
    }

    /**
     * Places the header above the recycler view when there is one, otherwise simply centred
     * horizontally. The icon is added before the name so the name, which sits below the icon, is
     * drawn after it.
     */
    private void setupHeader() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.addRule(14);
        if (this.recyclerView != null) {
            layoutParams.addRule(2, this.recyclerView.getId());
        }
        layoutParams.setMargins(0, 0, 0, Dimens.SPACING_MEDIUM);
        this.headerLayout.setLayoutParams(layoutParams);
        setupIcon();
        setupAdvertiserName();
        this.headerLayout.addView(this.iconView);
        if (guardValues[7].length() != 23) {
            throw new RuntimeException();
        }
        String[] strArr = guardValues;
        strArr[5] = "8KcewuvUOQmDoGzCCi48J48118a3ZAlx";
        strArr[2] = "W9ZEAZvTrDXSIUtvJ9fFOVPh9jJBvEq3";
        this.headerLayout.addView(this.advertiserNameView);
    }

    /**
     * Makes a fixed ICON_SIZE square with ICON_RADIUS corners and a transparent background (colour
     * 0), then loads the config icon URL at that size. config.getIcon() must be non-null here.
     */
    private void setupIcon() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.width = ICON_SIZE;
        layoutParams.height = ICON_SIZE;
        layoutParams.addRule(14);
        this.iconView.setRadius(ICON_RADIUS);
        this.iconView.setLayoutParams(layoutParams);
        ViewUtils.setBackgroundColor(this.iconView, 0);
        ViewUtils.setTestId(1106, this.iconView);
        new ImageLoader(this.iconView, this.context).resize(ICON_SIZE, ICON_SIZE).load(this.config.getIcon().getUrl());
    }

    /**
     * The advertiser name is bold white 20sp on one line, ellipsized at the end. It is centred
     * below the icon with TEXT_MARGIN on both sides and DOTS_HEIGHT above.
     */
    private void setupAdvertiserName() {
        String name = this.config.getAdInfo().getAdvertiser().getName();
        this.advertiserNameView.setText(name);
        this.advertiserNameView.setTextColor(-1);
        this.advertiserNameView.setMaxLines(1);
        this.advertiserNameView.setTypeface(Typeface.DEFAULT_BOLD);
        this.advertiserNameView.setTextSize(20.0f);
        this.advertiserNameView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(14);
        layoutParams.addRule(3, this.iconView.getId());
        layoutParams.setMargins(Dimens.TEXT_MARGIN, Dimens.DOTS_HEIGHT, Dimens.TEXT_MARGIN, 0);
        this.advertiserNameView.setLayoutParams(layoutParams);
        ViewUtils.setTestId(1107, this.advertiserNameView);
    }

    /**
     * The PAGED-mode counterpart of attachViewabilityTracker. It reads the same animation delay
     * but attaches through attachForPages, and it does nothing until a CTA is attached.
     */
    private void attachPagedViewabilityTracker() {
        if (this.ctaButton != null) {
            int delay = this.config.getCtaConfig().getAnimation().getDelay();
            this.viewabilityTracker = new ViewabilityTracker();
            this.viewabilityTracker.attachForPages(this.ctaButton, delay);
        }
    }

    /**
     * Uses only the first configured image. Its category is passed to AdLinkLoader together with
     * the container, so this has an effect only after a mode setup has created the container.
     */
    private void loadBackground() {
        if (this.container != null) {
            List<AdNetworkAdapter> images = this.config.getImages();
            if (!images.isEmpty()) {
                Hi adContext = this.context;
                RelativeLayout relativeLayout = this.container;
                AdNetworkAdapter adNetworkAdapter = images.get(0);
                if (guardValues[4].charAt(19) == 'g') {
                    throw new RuntimeException();
                }
                guardValues[7] = "CtNo196Fe3KoY20FKnvv0Db";
                AdLinkLoader.load(adContext, relativeLayout, adNetworkAdapter.getCategory());
            }
        }
    }

    /**
     * All three known modes start the CTA timer with a zero delay. Only PAGED uses the paged
     * viewability tracker, and an unknown mode value returns before anything starts.
     */
    private void startCtaEffects() {
        DisplayMode displayMode = DisplayMode.fromValue(this.config.getDisplayMode());
        if (displayMode == null) {
            return;
        }
        switch (displayMode) {
            case SINGLE_IMAGE:
                attachViewabilityTracker(this.config.getCtaConfig().getAnimation().getDelay());
                startCtaTimer(0L);
                break;
            case CARDS:
                attachViewabilityTracker(this.config.getCtaConfig().getAnimation().getDelay());
                startCtaTimer(0L);
                break;
            case PAGED:
                attachPagedViewabilityTracker();
                startCtaTimer(0L);
                break;
            default:
                break;
        }
    }

    /**
     * Called once from the static initializer. decode takes its offsets and lengths from this
     * array.
     */
    public static void initStrings() {
        stringData = new byte[]{81, 90, 87, 68, 64, 93, 92, 109, 71, 66, 105, 123, 116, 105, 55, 105, 127, 104, 115, 124, 55, 119, 127, 126, 115, 111, 119, 6, 28, 27, 18, 25, 16, 42, 28, 24, 20, 18, 16, 32, 59, 59, 56, 54, 53, 38};
    }

    /**
     * The banner is created only when it is enabled or required. It is pinned to the bottom-right
     * corner (rules 12 and 11) and gets a test id before it is added.
     */
    private final void addBannerView() {
        if (this.container != null && (this.config.isBannerEnabled() || this.config.isBannerRequired())) {
            this.bannerView = AdViewFactory.createBannerView(this.context, true, this.config, this.eventDispatcher, this.eventLogger, AdViewType.CAROUSEL, ConfigMessage.from(this.config));
            ViewUtils.setTestId(1116, this.bannerView);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(12);
            layoutParams.addRule(11);
            layoutParams.setMargins(Dimens.EDGE_MARGIN, Dimens.EDGE_MARGIN, Dimens.SIDE_MARGIN, Dimens.SPACING_MEDIUM);
            this.bannerView.setLayoutParams(layoutParams);
            this.container.addView(this.bannerView);
        }
    }

    /**
     * The badge mirrors the banner on the bottom-left (rules 12 and 9), with the side and edge
     * margins swapped.
     */
    private final void addBadgeView() {
        if (this.container != null && this.config.isBadgeEnabled()) {
            BadgeView badgeView = AdViewFactory.createBadgeView(this.context, AdViewType.CAROUSEL, this.config);
            ViewUtils.setTestId(1117, badgeView);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(12);
            layoutParams.addRule(9);
            layoutParams.setMargins(Dimens.SIDE_MARGIN, Dimens.EDGE_MARGIN, Dimens.EDGE_MARGIN, Dimens.SPACING_MEDIUM);
            badgeView.setLayoutParams(layoutParams);
            this.container.addView(badgeView);
        }
    }

    /**
     * The end card's view is brought to the front after it is added, so it draws above the
     * carousel content already in the container.
     */
    private final void addEndCardView() {
        if (this.container != null) {
            this.endCardView = new tz(this.context, this.config, this.eventLogger, this.eventDispatcher);
            this.container.addView(this.endCardView.A0A());
            this.endCardView.A0A().bringToFront();
        }
    }

    /**
     * Pauses auto-scroll only if startCarouselTimer actually started it.
     */
    private final void pauseAutoScroll() {
        if (this.autoScrolling && this.layoutHelper != null) {
            this.layoutHelper.pauseAutoScroll();
        }
    }

    /**
     * Resumes auto-scroll under the same condition as pauseAutoScroll.
     */
    private final void resumeAutoScroll() {
        if (this.autoScrolling && this.layoutHelper != null) {
            this.layoutHelper.resumeAutoScroll();
        }
    }

    /**
     * Replaces any previous tracker reference without releasing the old one. It needs an attached
     * CTA.
     */
    private void attachViewabilityTracker(int i) {
        if (this.ctaButton != null) {
            this.viewabilityTracker = new ViewabilityTracker();
            this.viewabilityTracker.attach(this.ctaButton, i);
        }
    }

    /**
     * Rebuilds the container as a single paged view, at most once per carousel. Countdown progress
     * carries over: with countdownDuration 10000 and no live timer it passes remaining 10000 and
     * elapsed 0; with a live timer at elapsed 4000 it passes 4000 and 6000. The countdown is
     * restarted inside the carousel only when a completion listener exists and time remains.
     */
    private void reloadPager(int page) {
        if (this.pagerReloaded) {
            return;
        }
        if (this.carousel != null && this.container != null) {
            this.pagerReloaded = true;
            long elapsed = 0L;
            long remaining = this.countdownDuration;
            if (this.countDownTimer != null) {
                elapsed = this.countDownTimer.getElapsed();
                remaining = this.countDownTimer.getRemaining();
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }
            // Timers and countdown views are stopped before removeAllViews, so no tick or callback
            // runs against views that are about to be removed.
            removeCountdownViews();
            stopCarouselTimer();
            stopCountdown();
            // This also drops the CTA, chevron, title, banner and other views added earlier, but
            // the controller's fields still refer to them.
            this.container.removeAllViews();
            if (guardValues[4].charAt(19) == 'g') {
                throw new RuntimeException();
            }
            String[] strArr = guardValues;
            strArr[1] = "XDZvMu68Wy31BwuYj";
            strArr[6] = "RtFjp8dWsBLi8PnQD";
            this.carousel.showPage(page);
            OnCompleteListener listener = this.completeListener;
            if (listener != null && remaining > 0L) {
                // The lambda returns UnitValue.INSTANCE because the carousel expects a callback
                // with a value result.
                this.carousel.startCountdown(remaining, elapsed, () -> {
                    listener.onComplete();
                    return UnitValue.INSTANCE;
                });
            }
        }
    }

    /**
     * Needs both an attached CTA and a container. The long duration is narrowed to int, so values
     * above Integer.MAX_VALUE wrap around.
     */
    private void addTimerView(long j) {
        if (this.ctaButton != null && this.container != null) {
            int duration = (int) j;
            this.timerView = new TimerView(this.context, duration);
            this.timerView.setColors(Colors.TIMER_FOREGROUND, Colors.TIMER_BACKGROUND, true);
            ViewUtils.generateId(this.timerView);
            View view;
            // When the config asks for a wrapped timer, the wrapper is what gets added and
            // anchored, while timerView stays the object that receives progress.
            if (this.config.isTimerWrapped()) {
                view = TimerContainerFactory.create(this.context, this.timerView, duration);
            } else {
                view = this.timerView;
            }
            this.countdownView = view;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, Dimens.TIMER_HEIGHT);
            // The timer takes the slot the CTA had, checked in the same order: above the subtitle,
            // then above the banner, then above the end card, otherwise at the parent bottom.
            if (this.subtitleView != null) {
                layoutParams.addRule(2, this.subtitleView.getId());
            } else if (this.bannerView != null) {
                layoutParams.addRule(2, this.bannerView.getId());
            } else if (this.endCardView != null) {
                layoutParams.addRule(2, this.endCardView.A0A().getId());
            } else {
                layoutParams.addRule(12);
            }
            layoutParams.addRule(14);
            layoutParams.setMargins(Dimens.SIDE_MARGIN, Dimens.EDGE_MARGIN, Dimens.SIDE_MARGIN, Dimens.BOTTOM_MARGIN);
            this.container.addView(view, layoutParams);
            // The CTA's earlier above and parent-bottom rules are removed and it is placed above
            // the timer, so the timer sits between the CTA and the bottom views.
            RelativeLayout.LayoutParams ctaParams = (RelativeLayout.LayoutParams) this.ctaButton.getLayoutParams();
            ctaParams.removeRule(2);
            ctaParams.removeRule(12);
            ctaParams.addRule(2, view.getId());
            this.ctaButton.setLayoutParams(ctaParams);
            if (this.countDownTimer != null) {
                // Each tick is cast to int and applied only while timerView exists, so ticks after
                // removeCountdownViews are ignored.
                this.countDownTimer.setTickListener(tick -> {
                    if (this.timerView != null) {
                        this.timerView.setProgress((int) tick);
                    }
                });
            }
        }
    }

    /**
     * Does nothing until a CTA is attached. When a chevron exists it is animated together with the
     * CTA.
     */
    private final void startCtaTimer(long j) {
        if (this.ctaButton != null) {
            this.ctaTimer = new CountdownTimer(j);
            if (this.chevronView != null) {
                this.ctaTimer.start(this.ctaButton, this.chevronView);
            } else {
                this.ctaTimer.start(this.ctaButton);
            }
        }
    }

    /**
     * Builds the container only for a non-null, non-empty item list. Otherwise container stays as
     * it was (null on first setup), and every later builder becomes a no-op.
     */
    private void buildCarouselViews(Bundle bundle) {
        if (this.itemGroups != null) {
            boolean empty = this.itemGroups.isEmpty();
            String[] strArr = guardValues;
            if (strArr[1].length() != strArr[6].length()) {
                throw new RuntimeException();
            }
            guardValues[4] = "IjuB2paeAIyV1f1v4wXvkLgk7dUmIJVu";
            if (!empty) {
                this.container = new RelativeLayout(this.context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                this.container.setLayoutParams(layoutParams);
                this.recyclerView = new _3u(this.context);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams2.addRule(13);
                this.recyclerView.setLayoutParams(layoutParams2);
                ViewUtils.generateId(this.recyclerView);
                // Auto-scroll support is requested from the helper only when the configured
                // interval is positive. Looping is turned on right after.
                this.layoutHelper = new Cc(this.recyclerView, 1, this.itemGroups.size(), this.bannerViewManager, bundle, this.config.getAutoScrollInterval() > 0L);
                this.layoutHelper.setLoopEnabled(true);
                AdAspectRatioParser aspectRatioParser = new AdAspectRatioParser(this.context);
                CarouselAdapter2 carouselAdapter = new CarouselAdapter2(this.context, this.config, this.eventManager, aspectRatioParser, this.bannerViewManager, this.impressionEvent, this.eventLogger, this.config.getCarouselConfig(), 1, this.layoutHelper, this.toolbar, this.itemGroups, this.seenPositions);
                this.recyclerView.setAdapter(carouselAdapter);
                this.recyclerView.attachScrollListener(this.recyclerView.getOnScrollListener());
                // Runs after the recycler view has an id, which the dots and the header both
                // anchor to.
                setupDotsIndicator();
                setupHeader();
                // The add order (recycler, dots, header) sets the drawing order among them.
                this.container.addView(this.recyclerView);
                if (this.dotsIndicator != null) {
                    this.container.addView(this.dotsIndicator);
                }
                this.container.addView(this.headerLayout);
            }
        }
    }

    /**
     * Groups images into pages and builds the swipeable views. Only when the pager is enabled and
     * a container exists does it replace any previous carousel, clear pagerReloaded and give the
     * new carousel the flattened items.
     */
    private void setupPagedCarousel(CtaButton ctaButton) {
        // Card data is passed only when the config says it has some, so buildPageItems gets a null
        // list otherwise and every bundle is null.
        List<AdDataBundle> cardData = this.config.hasCardData() ? this.config.getCardData() : null;
        buildPageGroups(this.config.getImages(), this.config.getItemsPerPage(), ctaButton, cardData);
        buildCarouselViews(null);
        if (this.config.isPagerEnabled()) {
            RelativeLayout relativeLayout = this.container;
            String[] strArr = guardValues;
            if (strArr[1].length() != strArr[6].length()) {
                throw new RuntimeException();
            }
            String[] strArr2 = guardValues;
            strArr2[0] = "OyR1vCv1zgrGy5NQPzLPo5FirG7oD10E";
            strArr2[3] = "H1imMuNzdg4YFaBUdWuZd1xnVhMFjBBL";
            if (relativeLayout != null) {
                if (this.carousel != null) {
                    this.carousel.destroy();
                    this.carousel = null;
                }
                this.pagerReloaded = false;
                this.carousel = new AdCarousel(this.context, this.container, this.config, this.eventManager, this.impressionEvent, this.eventLogger, this.eventDispatcher, this.bannerViewManager, this.config.getPagerConfig(), this.seenPositions);
                this.carousel.setPages(flattenItems(this.itemGroups));
            }
        }
    }

    /**
     * The header is hidden in this mode, and the recycler view is moved from the centre to the
     * top, offset by the toolbar height plus TEXT_MARGIN.
     */
    private void setupCardCarousel(CtaButton ctaButton) {
        this.grouped = this.config.hasCardData();
        List<AdDataBundle> cardData = this.grouped ? this.config.getCardData() : null;
        buildSingleItems(this.config.getImages(), ctaButton, cardData);
        buildCarouselViews(null);
        this.headerLayout.setVisibility(8);
        addViewTypeListener();
        // The cards manager is created only when card data exists and the carousel was actually
        // built.
        if (this.grouped && this.container != null && this.itemGroups != null) {
            this.cardsManager = new CardsManager(this.context, this.container, this.itemGroups);
        }
        if (this.recyclerView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.recyclerView.getLayoutParams();
            layoutParams.removeRule(13);
            layoutParams.addRule(10);
            layoutParams.setMargins(0, Dimens.TEXT_MARGIN + AdToolbar.HEIGHT, 0, 0);
            this.recyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * With no images it returns before creating a container, so later builders do nothing.
     * Otherwise the first image fills the width, centred, and its tag, when non-empty, replaces
     * the CTA click URL before each click is forwarded to the CTA.
     */
    private void setupSingleImage(CtaButton ctaButton) {
        List<AdNetworkAdapter> images = this.config.getImages();
        if (images.isEmpty()) {
            return;
        }
        AdNetworkAdapter adNetworkAdapter = images.get(0);
        String category = adNetworkAdapter.getCategory();
        this.container = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -1);
        this.container.setLayoutParams(containerParams);
        ImageView imageView = new ImageView(this.context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.addRule(13);
        imageView.setLayoutParams(layoutParams);
        ViewUtils.generateId(imageView);
        new ImageLoader(imageView, this.context).load(category);
        String clickUrl = adNetworkAdapter.getTag();
        imageView.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(clickUrl)) {
                ctaButton.setClickUrl(clickUrl);
            }
            ctaButton.handleClick(decode(27, 12, 123));
        });
        this.container.addView(imageView);
        // The header built in the constructor is hidden here, since this mode shows only the
        // image.
        ViewUtils.setVisibility(this.headerLayout, 8);
    }

    /**
     * Pages are cut by stepping i images at a time: with five images and three per page the groups
     * hold 3 and 2 items. i must be positive; with 0 the index never advances. The reload listener
     * is wired only when the pager is enabled.
     */
    private void buildPageGroups(List<AdNetworkAdapter> list, int i, CtaButton ctaButton, List<AdDataBundle> list2) {
        PageChangeListener pageChangeListener;
        if (this.config.isPagerEnabled()) {
            CarouselAdController carouselAdController = this;
            pageChangeListener = page -> carouselAdController.reloadPager(page);
        } else {
            pageChangeListener = null;
        }
        this.itemGroups = new ArrayList<>();
        for (int i2 = 0; i2 < list.size(); i2 += i) {
            List<iy> pageItems = buildPageItems(list, i2, i, ctaButton, list2, pageChangeListener);
            List<CarouselItemGroup> groups = this.itemGroups;
            int size = pageItems.size();
            groups.add(new CardGroup(pageItems, size));
        }
    }

    /**
     * Images with an empty category are skipped, but each item keeps its original index and the
     * full list size. With three images where the middle one is empty, the items are 0 and 2, both
     * of size 3.
     */
    private void buildSingleItems(List<AdNetworkAdapter> list, CtaButton ctaButton, List<AdDataBundle> list2) {
        int size = list.size();
        this.itemGroups = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            AdNetworkAdapter adNetworkAdapter = list.get(i);
            String category = adNetworkAdapter.getCategory();
            if (!TextUtils.isEmpty(category)) {
                iy item = new iy(i, size, category, ctaButton, getDataBundle(list2, i), null, adNetworkAdapter.getTag());
                this.itemGroups.add(new AdListSource(item));
            }
        }
    }

    /**
     * True when the banner is enabled or required, or when the badge is enabled. addBottomViews
     * then adds those views instead of the end card.
     */
    private boolean hasBottomViews() {
        if (!this.config.isBannerEnabled() && !this.config.isBannerRequired()) {
            AdConfig2 adConfig2 = this.config;
            String[] strArr = guardValues;
            if (strArr[1].length() != strArr[6].length()) {
                throw new RuntimeException();
            }
            String[] strArr2 = guardValues;
            strArr2[5] = "AtQC8qL6sNR1q1lUShXc5Up1t9GetrPO";
            strArr2[2] = "g09TAOI6JmA9le553UvOejsoG8NtT7zC";
            if (!adConfig2.isBadgeEnabled()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A static accessor for the grouped flag, which is set in setupCardCarousel.
     */
    public static boolean isGrouped(CarouselAdController carouselAdController) {
        return carouselAdController.grouped;
    }

    /**
     * Null until a mode setup succeeds, and for single-image mode with no images.
     */
    public final RelativeLayout getContainer() {
        return this.container;
    }

    /**
     * Releases the tracker, then stops auto-scroll and the CTA timer before removing countdown
     * views and cancelling the countdown, so no callback reaches a removed view. The paged
     * carousel is destroyed and cleared last.
     */
    public final void destroy() {
        if (this.viewabilityTracker != null) {
            this.viewabilityTracker.release();
        }
        stopCarouselTimer();
        stopCountdown();
        removeCountdownViews();
        if (this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            String[] strArr = guardValues;
            if (strArr[5].charAt(26) == strArr[2].charAt(26)) {
                throw new RuntimeException();
            }
            guardValues[7] = "b3Mug6svYuHPEn32ZnRehHC";
            timer.cancel();
        }
        if (this.endCardView != null) {
            this.endCardView.A0B();
        }
        if (this.carousel != null) {
            this.carousel.destroy();
            this.carousel = null;
        }
    }

    /**
     * Pauses auto-scroll, the countdown, the end card, the banner, the CTA timer, the tracker and
     * the paged carousel. Each one is skipped if it was never created.
     */
    public final void pause() {
        pauseAutoScroll();
        if (this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            String[] strArr = guardValues;
            if (strArr[0].charAt(27) == strArr[3].charAt(27)) {
                throw new RuntimeException();
            }
            guardValues[7] = "mnShHBs10cE8zNTjSV3RIjC";
            timer.pause();
        }
        if (this.endCardView != null) {
            this.endCardView.A0C();
        }
        if (this.bannerView != null) {
            BannerView banner = this.bannerView;
            String[] strArr = guardValues;
            if (strArr[1].length() != strArr[6].length()) {
                String[] strArr2 = guardValues;
                strArr2[1] = "ueVYLBgy3RaCrxm5u";
                strArr2[6] = "pRtLM5p9Pq6RGsG2C";
                banner.pause();
            } else {
                String[] strArr2 = guardValues;
                strArr2[0] = "zqO25Ej2YgcvB6AumP8Brgpeoau4axJx";
                strArr2[3] = "fz5PMQq2ut9b4ynzwsYh3w3dvRMr0NTS";
                banner.pause();
            }
        }
        // ctaTimer exists only after startCtaEffects ran, that is after attachCtaButton with a
        // container.
        if (this.ctaTimer != null) {
            this.ctaTimer.pause();
        }
        if (this.viewabilityTracker != null) {
            this.viewabilityTracker.pause();
        }
        if (this.carousel != null) {
            this.carousel.onPause();
        }
    }

    /**
     * Resumes the same parts that pause handles, except the end card, which receives no resume
     * call here.
     */
    public final void resume() {
        resumeAutoScroll();
        if (this.countDownTimer != null) {
            this.countDownTimer.resume();
        }
        if (this.ctaTimer != null) {
            this.ctaTimer.resume();
        }
        if (this.viewabilityTracker != null) {
            this.viewabilityTracker.resume();
        }
        if (this.bannerView != null) {
            this.bannerView.resume();
        }
        AdCarousel adCarousel = this.carousel;
        String[] strArr = guardValues;
        if (strArr[0].charAt(27) == strArr[3].charAt(27)) {
            throw new RuntimeException();
        }
        guardValues[7] = "oUibUOakpWyWjzaBwPteLT9";
        if (adCarousel != null) {
            this.carousel.onResume();
        }
    }

    /**
     * When the config makes the toolbar clickable, a click is forwarded to the CTA if one is
     * attached. Otherwise any earlier listener is cleared.
     */
    public final void updateToolbarClick() {
        if (this.config.isToolbarClickable()) {
            this.toolbar.setOnClickListener(view -> {
                if (this.ctaButton != null) {
                    this.ctaButton.handleClick(decode(39, 7, 90));
                }
            });
        } else {
            this.toolbar.setOnClickListener(null);
        }
    }

    /**
     * Adds either the banner and badge or the end card, never both. It must run before
     * attachCtaButton, setSubtitle and startCountdown for those views to be stacked above the
     * chosen bottom view.
     */
    public final void addBottomViews() {
        if (this.container != null) {
            if (hasBottomViews()) {
                addBannerView();
                addBadgeView();
            } else {
                addEndCardView();
            }
        }
    }

    /**
     * Starts auto-scroll only with a layout helper and a positive interval. The group count is
     * passed so the helper knows how many positions to cycle.
     */
    public final void startCarouselTimer() {
        if (this.itemGroups == null) {
            return;
        }
        if (this.layoutHelper != null && this.config.getAutoScrollInterval() > 0L) {
            int size = this.itemGroups.size();
            this.autoScrolling = true;
            this.layoutHelper.startAutoScroll(size, this.config.getAutoScrollInterval());
        }
    }

    /**
     * Clears autoScrolling before stopping, so a later pause or resume leaves the helper alone. It
     * is also the CTA interaction callback set in attachCtaButton.
     */
    public final void stopCarouselTimer() {
        if (this.autoScrolling && this.layoutHelper != null) {
            this.autoScrolling = false;
            this.layoutHelper.stopAutoScroll();
        }
    }

    /**
     * Stops the CTA effect timer only. The visible countdown is left running; destroy cancels it
     * separately.
     */
    public final void stopCountdown() {
        if (this.ctaTimer != null) {
            this.ctaTimer.stop();
        }
    }

    /**
     * Any running countdown is cancelled and its views removed first, so repeated calls leave one
     * timer and one timer view. The duration and listener are kept for reloadPager. The timer view
     * is added before start so the first tick has a view to update.
     */
    public final void startCountdown(long j, OnCompleteListener onCompleteListener) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        removeCountdownViews();
        this.countdownDuration = j;
        this.completeListener = onCompleteListener;
        ICallback callback = onCompleteListener::onComplete;
        this.countDownTimer = new CountDownTimer(j, callback);
        addTimerView(j);
        this.countDownTimer.start();
    }

    /**
     * The button is first detached from any previous parent, and ctaButton stays null when there
     * is no container. Placement is full-width at CTA_HEIGHT, above the subtitle, else the banner,
     * else the end card, else at the parent bottom.
     */
    public final void attachCtaButton(CtaButton ctaButton) {
        ViewUtils.removeFromParent(ctaButton);
        this.ctaButton = null;
        if (this.container != null) {
            ctaButton.setV2Design(true);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, CTA_HEIGHT);
            layoutParams.setMargins(Dimens.SIDE_MARGIN, Dimens.EDGE_MARGIN, Dimens.SIDE_MARGIN, Dimens.SPACING_MEDIUM);
            if (this.subtitleView != null) {
                layoutParams.addRule(2, this.subtitleView.getId());
            } else if (this.bannerView != null) {
                layoutParams.addRule(2, this.bannerView.getId());
            } else if (this.endCardView != null) {
                layoutParams.addRule(2, this.endCardView.A0A().getId());
            } else {
                layoutParams.addRule(12);
            }
            ctaButton.setMinWidth(-1);
            layoutParams.addRule(14);
            ctaButton.setLayoutParams(layoutParams);
            ctaButton.setPadding(Dimens.CTA_PADDING, 0, Dimens.CTA_PADDING, 0);
            ctaButton.setTextColor(-16777216);
            ctaButton.setTextSize(18.0f);
            // Added before the chevron is created because the chevron's above rule uses the
            // button's id.
            this.container.addView(ctaButton);
            this.ctaButton = ctaButton;
            Drawable background = ViewUtils.createRoundedDrawable(-1, 30);
            if (guardValues[7].length() != 23) {
                throw new RuntimeException();
            }
            String[] strArr = guardValues;
            strArr[1] = "SA5IkWpW6i15MB66k";
            strArr[6] = "SjrLJ2e7chVKVhlFq";
            ViewUtils.setBackground(ctaButton, background);
            ctaButton.applyStyle();
            // API 28 and later get SANS_SERIF at weight 600; older versions get a named family at
            // normal style.
            if (Build.VERSION.SDK_INT >= 28) {
                ctaButton.setTypeface(Typeface.create(Typeface.SANS_SERIF, 600, false));
            } else {
                ctaButton.setTypeface(Typeface.create(decode(10, 17, 20), 0));
            }
            this.chevronView = createChevron(ctaButton);
            this.chevronView.setOnClickListener(ClickListenerFactory.create(ctaButton, decode(0, 10, 60)));
            this.container.addView(this.chevronView);
            // From the bottom up the stack is CTA, chevron, then title, each placed above the
            // previous view by id.
            this.titleView = createTitleView();
            if (this.titleView != null) {
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
                titleParams.addRule(14);
                titleParams.addRule(2, this.chevronView.getId());
                titleParams.setMargins(0, 0, 0, Dimens.BOTTOM_MARGIN);
                this.container.addView(this.titleView, titleParams);
            }
            // In grouped card mode the cards manager is anchored to the title when there is one,
            // else to the chevron, else to -1.
            boolean grouped = this.grouped;
            String[] strArr2 = guardValues;
            cardsAnchor:
            {
                if (strArr2[5].charAt(26) != strArr2[2].charAt(26)) {
                    guardValues[7] = "qnhz8qIa4J9DbUtJS3a29tj";
                    if (!grouped) {
                        break cardsAnchor;
                    }
                } else if (!grouped) {
                    break cardsAnchor;
                }
                if (this.cardsManager != null && this.container != null) {
                    int anchorId;
                    if (this.titleView != null) {
                        anchorId = this.titleView.getId();
                    } else if (this.chevronView != null) {
                        ImageView chevron = this.chevronView;
                        String[] strArr3 = guardValues;
                        if (strArr3[1].length() != strArr3[6].length()) {
                            throw new RuntimeException();
                        }
                        guardValues[4] = "cirUXT0M8fs3liK7FCmzZAIx4UmYHAeD";
                        anchorId = chevron.getId();
                    } else {
                        anchorId = -1;
                    }
                    this.cardsManager.setAnchorViewId(anchorId);
                }
            }
            // The dots are moved from below the recycler view to above the cards manager's anchor
            // when that anchor is not -1, else above the title, else above the chevron. If there
            // is no chevron the dots keep their original placement.
            DotsIndicator dots = this.dotsIndicator;
            String[] strArr3 = guardValues;
            dotsAnchor:
            {
                if (strArr3[5].charAt(26) != strArr3[2].charAt(26)) {
                    String[] strArr4 = guardValues;
                    strArr4[1] = "lYK94AEc9yyRqlmRZ";
                    strArr4[6] = "tTc4YL6HTJdGSLvbr";
                    if (dots == null) {
                        break dotsAnchor;
                    }
                } else {
                    String[] strArr4 = guardValues;
                    strArr4[5] = "c4pmRngjoD7ggO426GiR2jQBlYyeq4ZP";
                    strArr4[2] = "ROkzrAr6S6MF2fjVO5NEZoPlczhcm3Qj";
                    if (dots == null) {
                        break dotsAnchor;
                    }
                }
                if (this.chevronView != null) {
                    ImageView chevron = this.chevronView;
                    String[] strArr4 = guardValues;
                    if (strArr4[0].charAt(27) == strArr4[3].charAt(27)) {
                        throw new RuntimeException();
                    }
                    guardValues[4] = "w79jgsySEl21q3IuU1S91TSkpTE5j5Ww";
                    int anchorId = chevron.getId();
                    if (this.titleView != null) {
                        anchorId = this.titleView.getId();
                    }
                    if (this.cardsManager != null) {
                        CardsManager manager = this.cardsManager;
                        String[] strArr5 = guardValues;
                        if (strArr5[5].charAt(26) == strArr5[2].charAt(26)) {
                            throw new RuntimeException();
                        }
                        guardValues[7] = "u77kiFlwErjh5hagxbbozNc";
                        int cardsAnchorId = manager.getAnchorViewId();
                        // -1 means the cards manager has no anchor, so the title or chevron id
                        // chosen above is kept.
                        if (cardsAnchorId != -1) {
                            anchorId = cardsAnchorId;
                        }
                    }
                    RelativeLayout.LayoutParams dotsParams = (RelativeLayout.LayoutParams) this.dotsIndicator.getLayoutParams();
                    if (dotsParams != null) {
                        dotsParams.removeRule(3);
                        dotsParams.addRule(2, anchorId);
                        dotsParams.addRule(14);
                        int bottomMargin = Dimens.BOTTOM_MARGIN;
                        String[] strArr5 = guardValues;
                        if (strArr5[1].length() != strArr5[6].length()) {
                            guardValues[4] = "2RFdWGNV3wghKuD6EXap5pEWD17WV1op";
                            dotsParams.setMargins(0, 0, 0, bottomMargin);
                            this.dotsIndicator.setLayoutParams(dotsParams);
                        } else {
                            String[] strArr6 = guardValues;
                            strArr6[5] = "K94vI3VSNNU74KeTts0esNe41r0kSxJk";
                            strArr6[2] = "nGpEjrma7l8kHebEPaM3gsXEqWlb2eIt";
                            dotsParams.setMargins(0, 0, 0, bottomMargin);
                            this.dotsIndicator.setLayoutParams(dotsParams);
                        }
                    }
                }
            }
            // Any user interaction with the CTA stops auto-scroll, after which startCtaEffects
            // begins the mode-specific CTA animation.
            ctaButton.setInteractionCallback(this::stopCarouselTimer);
            startCtaEffects();
        }
    }

    /**
     * An unknown display mode value returns before any view is built. The background load runs
     * after every known mode, but it has an effect only when that mode created a container.
     */
    public final void setupContent(CtaButton ctaButton) {
        DisplayMode displayMode = DisplayMode.fromValue(this.config.getDisplayMode());
        if (displayMode == null) {
            return;
        }
        ctaButton.setV2Design(true);
        switch (displayMode) {
            case SINGLE_IMAGE:
                setupSingleImage(ctaButton);
                break;
            case CARDS:
                setupCardCarousel(ctaButton);
                break;
            case PAGED:
                setupPagedCarousel(ctaButton);
                break;
            default:
                break;
        }
        loadBackground();
    }

    /**
     * The subtitle sits above the banner, else the end card, else the parent bottom, with
     * SUBTITLE_MARGIN on the left. The CTA and timer anchor above it only if this runs before
     * attachCtaButton and startCountdown.
     */
    public final void setSubtitle(String str) {
        if (this.container != null) {
            this.subtitleView = createSubtitleView();
            this.subtitleView.setText(str);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            if (this.bannerView != null) {
                layoutParams.addRule(2, this.bannerView.getId());
            } else if (this.endCardView != null) {
                layoutParams.addRule(2, this.endCardView.A0A().getId());
            } else {
                layoutParams.addRule(12);
            }
            layoutParams.setMargins(Dimens.SUBTITLE_MARGIN, 0, 0, Dimens.BOTTOM_MARGIN);
            this.subtitleView.setLayoutParams(layoutParams);
            this.container.addView(this.subtitleView);
        }
    }

    /**
     * Only stores the flag; nothing in this class reads it except isActive.
     */
    public final void setActive(boolean z) {
        this.active = z;
    }

    /**
     * False both before any startCountdown call and after the timer stops running.
     */
    public final boolean isCountdownRunning() {
        return this.countDownTimer != null && this.countDownTimer.isRunning();
    }

    public final boolean isActive() {
        return this.active;
    }
}
