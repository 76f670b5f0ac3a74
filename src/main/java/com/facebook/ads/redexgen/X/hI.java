package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.px;
import com.facebook.ads.redexgen.X.q7;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;
import com.facebook.ads.redexgen.X.J7;
import com.facebook.ads.redexgen.X._7O;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the full-screen end card: a dim overlay, a bottom panel with rounded top corners holding
 * the app icon, title, optional subtitle, metadata row, CTA, store row and optional extra buttons,
 * plus a close button and a media carousel that is added only after the preview image has been
 * handled. The panorama end card of _6f, _6h, _6C, FM and FullscreenAdView2 (filed first as
 * adview/AdPanoramaView).
 */
public final class hI {
    public static byte[] encodedBytes;
    public static String[] encodedStrings = {"tcfXpaWAVkoQ2BNjYJNJsoFSM2", "creEdCM", "wDroJIJ", "aIq45EPfSvmmcYKahwQmQmbYWTVCxHWT", "be3NMLJl6ooSZid2rv", "2UYX2PQ", "thIIrzB4nRx1mczinnGRYVZEy7VAX2va", "ZYUKwomLReyh0D"};
    public final LA adSession;
    public sw iconButton;
    public int bottomMargin;
    public final El ctaButton;
    public int ctaHeight;
    public final int density;
    public int defaultMediaHeight;
    public LinearLayout detailsLayout;
    public int extraOffset;
    public final nO impressionListener;
    public ImageView skipImageView;
    public int iconSize;
    public final fZ imageAssets;
    public int imageTopOffset;
    public ss primaryButton;
    public _7O carouselView;
    public final Hi context;
    public TextView titleView;
    public RelativeLayout contentLayout;
    public final FrameLayout rootLayout;
    public ImageView closeButton;
    public boolean closeVisible;
    public int landscapeMediaHeight;
    public int landscapeTopMargin;
    public int landscapeWidth;
    public ss secondaryButton;
    public int portraitTopMargin;
    public final fA styleProvider;
    public ub replayView;
    public final Handler mainHandler;
    public int sidePadding;
    public int titleGap;
    public int portraitMediaHeight;
    public int wideMediaHeight;
    public int wideImageHeight;
    public boolean wideImage;
    public int mediaHeight;
    public final r9 logger;
    public final AtomicBoolean replayShown;
    public uP appIconView;
    public int skipOffset;
    public final fQ videoInfo;
    public int wideImageReduction;
    public int smallGap;
    public TextView subtitleView;
    public final fL storeInfo;
    public int tinyGap;
    public int textTopOffset;
    public int closeTopMargin;

    static {
        initByteTable();
    }

    /**
     * Every size field is set in dp here and turned into pixels once by scaleDimensions, so each
     * field must be assigned before that call.
     */
    public hI(Hi adContext, LA adConfig, r9 adLogger, El ctaButton, Handler mainHandler, nO impressionListener) {
        defaultMediaHeight = 160;
        landscapeMediaHeight = 130;
        ctaHeight = 56;
        landscapeWidth = 430;
        portraitTopMargin = 110;
        landscapeTopMargin = 70;
        textTopOffset = 120;
        closeTopMargin = 48;
        wideImageReduction = 44;
        titleGap = 24;
        bottomMargin = 20;
        sidePadding = 16;
        iconSize = 12;
        skipOffset = 10;
        smallGap = 8;
        tinyGap = 4;
        portraitMediaHeight = 530;
        wideMediaHeight = 300;
        wideImageHeight = 220;
        wideImage = false;
        replayShown = new AtomicBoolean(false);
        imageTopOffset = 0;
        extraOffset = 0;
        // This runs before scaleDimensions, so mediaHeight is scaled along with
        // defaultMediaHeight. At density 2 both become 320px.
        mediaHeight = defaultMediaHeight;
        closeVisible = true;
        context = adContext;
        adSession = adConfig;
        this.impressionListener = impressionListener;
        imageAssets = adConfig.A35();
        videoInfo = adConfig.A32().A0L();
        logger = adLogger;
        this.mainHandler = mainHandler;
        storeInfo = adConfig.A32().A0J();
        styleProvider = adConfig.A31();
        this.ctaButton = ctaButton;
        carouselView = new _7O(adContext);
        contentLayout = new RelativeLayout(adContext);
        appIconView = new uP(adContext);
        titleView = new TextView(adContext);
        closeButton = new ImageView(adContext);
        rootLayout = new FrameLayout(context);
        // Density is truncated to an int and never below 1. A density of 2.75 gives 2, so 160dp
        // becomes 320px rather than 440px. A density of 0.75 is raised to 1.
        density = Math.max(1, (int) px.A02);
        // Call this only once. A second call would multiply every dimension again.
        scaleDimensions();
        if (this.ctaButton != null) {
            qc.A0H(1001, this.ctaButton);
        }
    }

    /**
     * Returns white (-1) if it reaches a contrast ratio of at least 4.5 against the background,
     * which is the WCAG AA level for normal text. Otherwise it returns opaque black (0xFF000000).
     */
    public static int pickTextColor(int bgColor) {
        if (ColorUtil.contrastRatio(bgColor, -1) >= 4.5d) {
            return -1;
        }
        return -16777216;
    }

    /**
     * Orientation 2 is landscape. There the carousel fills the parent between the top and bottom
     * margins. In portrait it has a fixed height below portraitTopMargin: 300dp for a wide preview
     * image, 530dp otherwise.
     */
    private FrameLayout.LayoutParams buildMediaLayoutParams() {
        FrameLayout.LayoutParams params;
        int height;
        FrameLayout.LayoutParams params2;
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        if (isLandscape) {
            params2 = new FrameLayout.LayoutParams(-1, -1);
            params2.setMargins(0, landscapeTopMargin, 0, bottomMargin);
            return params2;
        }
        if (wideImage) {
            height = wideMediaHeight;
        } else {
            height = portraitMediaHeight;
        }
        params = new FrameLayout.LayoutParams(-1, height);
        params.setMargins(0, portraitTopMargin, 0, 0);
        return params;
    }

    private FrameLayout.LayoutParams buildCloseLayoutParams() {
        // 8388661 is Gravity.TOP | Gravity.END, so the button sits in the top-end corner, inset by
        // iconSize.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pv.A0H, pv.A0H, 8388661);
        layoutParams.setMargins(0, closeTopMargin, iconSize, 0);
        return layoutParams;
    }

    /**
     * Builds the round skip button shown during the close countdown. It uses the same background
     * and padding as the close button.
     */
    private ImageView createSkipButton() {
        Bitmap bm = Bitmap.createScaledBitmap(qo.A01(qn.OTHER_SKIP), pv.A0e, pv.A0e, true);
        ImageView iv = new ImageView(context);
        iv.setImageBitmap(bm);
        iv.setColorFilter(-1);
        GradientDrawable gd = new GradientDrawable();
        // Shape 1 is an oval.
        gd.setShape(1);
        gd.setColor(Color.parseColor(decryptString(7, 9, 85)));
        iv.setBackground(gd);
        iv.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        iv.setOnClickListener(v -> {
            if (hI.this.ctaButton != null) {
                ec result = hI.this.ctaButton.A0E(hI.decryptString(114, 4, 35));
                // The ad closes after a CTA click only when expanding is not allowed and the click
                // was neither ignored nor deferred.
                if (!hI.this.adSession.A3H() && result != ec.A08 && result != ec.A05) {
                    hI.this.closeAd();
                }
            }
        });
        // An existing close action on the CTA is kept. closeAd is installed only when no close
        // action is set.
        if (this.ctaButton != null && this.ctaButton.getCtaActionHelper().A07() == null) {
            this.ctaButton.getCtaActionHelper().A09(() ->  {
                hI.this.closeAd();
            });
        }
        iv.setLayoutParams(buildCloseLayoutParams());
        iv.setVisibility(0);
        return iv;
    }

    /**
     * In landscape the panel is 430dp wide. In portrait it is match-parent. Gravity 81 is bottom
     * plus horizontal center, and the top margin applies only in landscape.
     */
    private LinearLayout.LayoutParams buildDetailsLayoutParams() {
        int width;
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        if (isLandscape) {
            width = landscapeWidth;
        } else {
            width = -1;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, -2);
        params.gravity = 81;
        params.setMargins(sidePadding, isLandscape ? sidePadding : 0, sidePadding, 0);
        return params;
    }

    /**
     * This is a vertical column with its content pushed to the bottom (gravity 80). Clipping is
     * off so that the app icon can overhang above the panel through its negative top margin.
     */
    private LinearLayout createRootColumn() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        layout.setClipChildren(false);
        layout.setClipToPadding(false);
        layout.setGravity(80);
        layout.setLayoutParams(layoutParams);
        return layout;
    }

    /**
     * Returns null when there is no rating and the video is not skippable. Callers read null as
     * "no details row", and that also changes the icon overhang and the CTA anchor.
     */
    private LinearLayout createMetaRow() {
        LinearLayout metaRow = new LinearLayout(context);
        metaRow.setOrientation(0);
        metaRow.setGravity(17);
        if (storeInfo.A0D().isEmpty() && !videoInfo.A07()) {
            return null;
        }
        // Candidate labels in priority order: rating, user count, downloads, duration, category.
        // Only the first three are shown.
        List labels = new ArrayList();
        if (!storeInfo.A0D().isEmpty()) {
            LabelBuilder labelBuilder = new LabelBuilder(context);
            Hi adContext = context;
            qn iconType = qn.RATINGS;
            labels.add(labelBuilder.setIcon(new uF(adContext, -1, -1, iconType)).setText(storeInfo.A0D()).setDescription(storeInfo.getRatingDescription()));
        }
        String countText;
        if (videoInfo.A08() && !storeInfo.getUserCountLabel().isEmpty()) {
            // String table integrity check
            if (encodedStrings[5].length() != encodedStrings[2].length()) {
                throw new RuntimeException();
            }
            encodedStrings[7] = "f4qazDhyphTHhR";
            countText = storeInfo.getUserCountLabel();
        } else if (storeInfo.getUserCount().isEmpty()) {
            countText = decryptString(0, 0, 38);
        } else {
            // A count that is not numeric, or that is too large for an int, also throws
            // NumberFormatException, so the raw text is shown as it is.
            try {
                countText = q7.A01(Integer.parseInt(storeInfo.getUserCount()));
            } catch (NumberFormatException e) {
                countText = storeInfo.getUserCount();
            }
        }
        if (!countText.isEmpty()) {
            LabelBuilder labelBuilder2 = new LabelBuilder(context);
            Hi adContext2 = context;
            qn iconType2 = qn.NUCLEUS_GROUP;
            labels.add(labelBuilder2.setIcon(new uF(adContext2, -1, -1, iconType2)).setText(countText).setDescription(storeInfo.getUserCountDescription()));
        }
        if (!storeInfo.A05().isEmpty()) {
            LabelBuilder labelBuilder3 = new LabelBuilder(context);
            Hi adContext3 = context;
            qn iconType3 = qn.DOWNLOAD;
            labels.add(labelBuilder3.setIcon(new uF(adContext3, -1, -1, iconType3)).setText(storeInfo.A05()).setDescription(storeInfo.getDownloadDescription()));
        }
        if (!storeInfo.getDurationText().isEmpty()) {
            LabelBuilder labelBuilder4 = new LabelBuilder(context);
            Hi adContext4 = context;
            qn iconType4 = qn.NUCLEUS_DURATION;
            labels.add(labelBuilder4.setIcon(new uF(adContext4, -1, -1, iconType4)).setText(storeInfo.getDurationText()).setDescription(storeInfo.getDurationDescription()));
        }
        if (!storeInfo.getCategoryText().isEmpty()) {
            LabelBuilder labelBuilder5 = new LabelBuilder(context);
            Hi adContext5 = context;
            qn iconType5 = qn.GRID_4;
            labels.add(labelBuilder5.setIcon(new uF(adContext5, -1, -1, iconType5)).setText(storeInfo.getCategoryText()).setDescription(storeInfo.getCategoryDescription()));
        }
        // The row can end up empty when it is kept only because the video is skippable and no
        // label has text.
        for (int i = 0; i < Math.min(3, labels.size()); i++) {
            metaRow.addView((View) labels.get(i));
        }
        metaRow.setId(View.generateViewId());
        return metaRow;
    }

    /**
     * Anchored below the CTA (rule 3 is BELOW, rule 14 is CENTER_HORIZONTAL). The CTA must already
     * have its generated id, or the rule points at no view.
     */
    private LinearLayout addStoreRow(RelativeLayout rootLayout, El cta) {
        LinearLayout storeRow = new LinearLayout(context);
        storeRow.setOrientation(0);
        storeRow.setGravity(17);
        RelativeLayout.LayoutParams storeParams = new RelativeLayout.LayoutParams(-2, -2);
        storeParams.addRule(3, cta.getId());
        storeParams.addRule(14);
        storeParams.setMargins(0, smallGap, 0, 0);
        storeRow.setLayoutParams(storeParams);
        TextView labelView = new TextView(context);
        labelView.setText(storeInfo.A08());
        labelView.setTextSize(10.0f);
        storeRow.setId(View.generateViewId());
        uF logoView = new uF(context, -1, -1, qn.GOOGLE_PLAY_STORE);
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        logoParams.rightMargin = tinyGap;
        logoView.setLayoutParams(logoParams);
        logoView.setAlpha(0.5f);
        storeRow.addView(logoView);
        storeRow.addView(labelView);
        rootLayout.addView(storeRow);
        return storeRow;
    }

    /**
     * The icon is a mediaHeight square pulled upward by a negative top margin. In portrait with a
     * details row and a non-wide image, it overhangs by half its size: 160dp at density 2 gives a
     * 320px icon with a -160px margin. Otherwise it overhangs by a quarter, -80px.
     */
    private RelativeLayout.LayoutParams buildIconLayoutParams(LinearLayout detailsRow) {
        int orientation = context.getResources().getConfiguration().orientation;
        boolean hasDetails = detailsRow != null;
        boolean isLandscape = orientation == 2;
        int topMargin;
        if (!hasDetails || wideImage || isLandscape) {
            topMargin = -mediaHeight / 4;
        } else {
            // String table integrity check
            if (encodedStrings[6].charAt(26) != encodedStrings[3].charAt(26)) {
                throw new RuntimeException();
            }
            encodedStrings[7] = "oVxYG9ybqO9nsq";
            topMargin = -mediaHeight / 2;
        }
        // This reads mediaHeight, so set mediaHeight for the current orientation before calling.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mediaHeight, mediaHeight);
        layoutParams.setMargins(0, topMargin, 0, 0);
        layoutParams.addRule(14);
        return layoutParams;
    }

    /**
     * Besides building the params, this recolors the CTA from the theme accent color. The CTA goes
     * below the details row when there is one, otherwise below the given text view with a larger
     * gap.
     */
    private RelativeLayout.LayoutParams buildCtaLayoutParams(LinearLayout detailsRow, TextView titleView) {
        RelativeLayout.LayoutParams ctaParams = new RelativeLayout.LayoutParams(-1, -2);
        ctaParams.addRule(14);
        if (ctaButton != null) {
            ctaButton.setTextColor(pickTextColor(styleProvider.A01().A05(false)));
            qc.A0W(ctaButton, qc.A06(styleProvider.A01().A05(false), 40));
        }
        if (detailsRow != null) {
            ctaParams.addRule(3, detailsRow.getId());
            // imageTopOffset pushes the CTA down for a wide image in portrait. For a rewarded ad
            // that is (220 - 44)dp, so the top margin is 24 + 176 = 200dp before scaling.
            ctaParams.setMargins(sidePadding, titleGap + imageTopOffset + extraOffset, sidePadding, 0);
        } else {
            ctaParams.addRule(3, titleView.getId());
            ctaParams.setMargins(sidePadding, textTopOffset + imageTopOffset + extraOffset, sidePadding, 0);
        }
        return ctaParams;
    }

    private RelativeLayout.LayoutParams buildRowLayoutParams(TextView titleView) {
        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(-1, -2);
        rowParams.addRule(14);
        rowParams.setMargins(0, titleGap + extraOffset, 1, 0);
        rowParams.addRule(3, titleView.getId());
        return rowParams;
    }

    /**
     * Centered below the icon. This needs the icon's id, which createAppIcon assigns.
     */
    private RelativeLayout.LayoutParams buildTitleLayoutParams(uP icon) {
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.addRule(14);
        titleParams.addRule(3, icon.getId());
        titleParams.setMargins(sidePadding, titleGap + extraOffset, sidePadding, 0);
        return titleParams;
    }

    /**
     * The container uses LinearLayout params because it is placed in the root column.
     */
    private RelativeLayout createCtaContainer() {
        RelativeLayout container = new RelativeLayout(context);
        LinearLayout.LayoutParams containerParams = buildDetailsLayoutParams();
        container.setClipChildren(false);
        container.setLayoutParams(containerParams);
        container.setId(View.generateViewId());
        return container;
    }

    private TextView addSubtitle(RelativeLayout parent, TextView titleView) {
        // Returns null when there is no subtitle. Callers then anchor the following views to the
        // title instead.
        if (TextUtils.isEmpty(adSession.A32().A0J().A09())) {
            return null;
        }
        TextView subtitle = new TextView(context);
        subtitle.setText(adSession.A32().A0J().A09());
        // -855638017 is 0xCCFFFFFF, which is white at 80% opacity.
        subtitle.setTextColor(-855638017);
        subtitle.setMaxLines(1);
        subtitle.setEllipsize(TextUtils.TruncateAt.END);
        subtitle.setTypeface(Typeface.DEFAULT);
        subtitle.setTextSize(12.0f);
        subtitle.setTextAlignment(4);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(14);
        params.addRule(3, titleView.getId());
        subtitle.setLayoutParams(params);
        // These margins still take effect because they change the same params object that was
        // attached just above.
        params.setMargins(0, pv.A0y, 0, 0);
        parent.addView(subtitle);
        qc.A0L(subtitle);
        return subtitle;
    }

    /**
     * The title's id must be set before any view uses a BELOW rule that references the title.
     */
    private TextView addTitle(RelativeLayout parent, uP icon) {
        TextView title = new TextView(context);
        title.setText(storeInfo.A0H());
        title.setTextColor(-1);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(30.0f);
        title.setTextAlignment(4);
        title.setLayoutParams(buildTitleLayoutParams(icon));
        parent.addView(title);
        title.setId(View.generateViewId());
        return title;
    }

    public static El getCtaButton(hI view) {
        return view.ctaButton;
    }

    /**
     * The parameter is the details row, which may be null. It only decides how far the icon
     * overhangs.
     */
    private uP createAppIcon(LinearLayout rootLayout) {
        uP icon = new uP(context);
        icon.setRadius(30);
        qc.A0O(icon, 0);
        new Et(icon, context).A04().A07(imageAssets.A01());
        icon.setLayoutParams(buildIconLayoutParams(rootLayout));
        icon.setId(View.generateViewId());
        return icon;
    }

    // Decodes a slice of the byte table with the given key.
    public static String decryptString(int offset, int length, int key) {
        // A stored byte b becomes (byte)(b - key - 38), and the bytes are then read with the
        // platform default charset. A slice that runs past the table end is padded with zero
        // bytes. An offset beyond the table throws.
        byte[] arr = Arrays.copyOfRange(encodedBytes, offset, offset + length);
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (byte) ((arr[i] - key) - 38);
        }
        return new String(arr);
    }

    private void addCloseButton() {
        // With autoplay, the button shows a skip arrow and opens the replay layout. Otherwise it
        // shows a cross that closes the ad and logs the close.
        boolean useSkipArrow = videoInfo.A06();
        Bitmap closeBm = Bitmap.createScaledBitmap(useSkipArrow ? qo.A01(qn.SKIP_ARROW_APP_INSTALL) : qo.A01(qn.NAV_CROSS), pv.A0e, pv.A0e, true);
        closeButton = new ImageView(context);
        qc.A0H(1002, closeButton);
        closeButton.setImageBitmap(closeBm);
        closeButton.setColorFilter(-1);
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(1);
        gd.setColor(Color.parseColor(decryptString(7, 9, 85)));
        closeButton.setBackground(gd);
        closeButton.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        closeButton.setOnClickListener(v -> {
            if (useSkipArrow) {
                hI.this.dismissToReplay();
            } else {
                hI.this.context.A0F().ABl();
                hI.this.logger.A5C(hI.decryptString(27, 45, 29));
            }
        });
        closeButton.setLayoutParams(buildCloseLayoutParams());
        rootLayout.addView(closeButton);
        // Visibility 8 is GONE. A0f has effect only if it is called before A0W.
        if (!closeVisible) {
            closeButton.setVisibility(8);
        }
        // This is reset on every call, so closeAd removes only the skip button created by the
        // latest call.
        skipImageView = null;
        // The countdown starts only for a visible close button with a positive delay. The extra
        // skip button is created only when the session is muted.
        if (closeVisible && videoInfo.A00() > 0) {
            if (adSession.A3N()) {
                skipImageView = createSkipButton();
                rootLayout.addView(skipImageView);
            }
            AdTimerHelper.startCountdown(context, closeButton, videoInfo.A00(), skipImageView);
        }
    }

    /**
     * styleCtaButton must run first because it gives the CTA the id that the store row and the
     * extra buttons align to. The click badge takes precedence over the secondary button.
     */
    private void addCtaViews() {
        if (ctaButton != null) {
            styleCtaButton(contentLayout, ctaButton, detailsLayout, subtitleView != null ? subtitleView : titleView);
            LinearLayout storeRow = addStoreRow(contentLayout, ctaButton);
            if (adSession.A3F()) {
                addPrimaryButton(contentLayout, storeRow, ctaButton);
            }
            if (adSession.A3U()) {
                addIconButton(contentLayout, storeRow, ctaButton);
            } else {
                if (adSession.A3T()) {
                    addSecondaryButton(contentLayout, storeRow, ctaButton);
                }
            }
        }
    }

    /**
     * Integer multiplication of dp values. Repeating the call compounds the scaling.
     */
    private void scaleDimensions() {
        portraitMediaHeight *= density;
        wideMediaHeight *= density;
        wideImageHeight *= density;
        portraitTopMargin *= density;
        landscapeTopMargin *= density;
        defaultMediaHeight *= density;
        mediaHeight *= density;
        landscapeMediaHeight *= density;
        ctaHeight *= density;
        landscapeWidth *= density;
        textTopOffset *= density;
        closeTopMargin *= density;
        wideImageReduction *= density;
        titleGap *= density;
        bottomMargin *= density;
        sidePadding *= density;
        iconSize *= density;
        skipOffset *= density;
        smallGap *= density;
        tinyGap *= density;
    }

    /**
     * Swaps this end card for the replay layout. The root is removed from its parent, and the
     * replay layout is added to the grandparent.
     */
    private void dismissToReplay() {
        ViewParent parent = rootLayout.getParent();
        // Without a ViewGroup parent, nothing is changed and the event is only logged.
        if (!(parent instanceof ViewGroup)) {
            logger.A5C(decryptString(27, 45, 29));
            return;
        }
        ((ViewGroup) parent).removeView(rootLayout);
        parent = parent.getParent();
        // String table integrity check
        if (encodedStrings[4].length() == 28) {
            throw new RuntimeException();
        }
        encodedStrings[7] = "bBqwAbij60vazk";
        if (!(parent instanceof ViewGroup)) {
            logger.A5C(decryptString(27, 45, 29));
            return;
        }
        // This is set before the replay layout is built, so A0a stops adjusting
        // this view from this point on.
        replayShown.set(true);
        replayView = new ub(context, adSession, impressionListener, mainHandler, logger);
        ((ViewGroup) parent).addView(replayView.buildRootView(ctaButton, appIconView));
    }

    public static void initByteTable() {
        encodedBytes = new byte[]{97, 111, 127, 111, 127, 111, 127, -98, -77, -85, -85, -85, -85, -85, -85, -85, -36, -23, -38, -36, -34, -17, -28, -15, -28, -17, -12, -90, -78, -80, 113, -87, -92, -90, -88, -91, -78, -78, -82, 113, -92, -89, -74, 113, -84, -79, -73, -88, -75, -74, -73, -84, -73, -84, -92, -81, 113, -87, -84, -79, -84, -74, -85, -94, -92, -90, -73, -84, -71, -84, -73, -68, -90, -81, -91, -124, -94, -77, -91, -105, 115, -108, -92, -77, -90, -90, -81, -76, -87, -80, -75, -109, -90, -92, -70, -92, -83, -90, -77, -126, -91, -94, -79, -75, -90, -77, 97, -86, -76, 97, -81, -74, -83, -83, -68, -76, -78, -71};
    }

    /**
     * Removes the skip button, unmutes the session and sets the first unit's state to -1.
     */
    private final void closeAd() {
        qc.A0K(skipImageView);
        adSession.A3D(false);
        adSession.A32().A0N(-1);
    }

    /**
     * The radii array holds eight values: an x and y pair for each corner, in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    private void applyRoundedBackground(View view, int color, float[] radii) {
        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        drawable.getPaint().setColor(color);
        view.setBackground(drawable);
    }

    private void applyDarkBackground(RelativeLayout layout) {
        // Only the top corners are rounded (100px). The bottom corners stay square because the
        // panel sits at the screen bottom.
        float[] radii = new float[]{100.0f, 100.0f, 100.0f, 100.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        // The fill is near-black at alpha 230, about 90% opaque.
        applyRoundedBackground(layout, Color.argb(230, 13, 13, 13), radii);
    }

    private void addPrimaryButton(RelativeLayout container, LinearLayout storeRow, El cta) {
        primaryButton = sx.A01(context, false, adSession, impressionListener, logger, sv.A02, su.A00(adSession));
        qc.A0H(1116, primaryButton);
        RelativeLayout.LayoutParams nativeParams = new RelativeLayout.LayoutParams(-2, -2);
        nativeParams.setMargins(0, sidePadding, 0, sidePadding);
        // Rule 7 aligns the right edge with the CTA, and rule 3 places the button below the store
        // row.
        nativeParams.addRule(7, cta.getId());
        nativeParams.addRule(3, storeRow.getId());
        primaryButton.setLayoutParams(nativeParams);
        container.addView(primaryButton);
    }

    private void addSecondaryButton(RelativeLayout container, LinearLayout storeRow, El cta) {
        secondaryButton = sx.A01(context, false, adSession, impressionListener, logger, sv.A02, sy.A04);
        qc.A0L(secondaryButton);
        RelativeLayout.LayoutParams nativeParams = new RelativeLayout.LayoutParams(-2, -2);
        nativeParams.setMargins(0, smallGap, 0, sidePadding);
        // Rule 5 aligns the left edge with the CTA.
        nativeParams.addRule(5, cta.getId());
        nativeParams.addRule(3, storeRow.getId());
        secondaryButton.setLayoutParams(nativeParams);
        container.addView(secondaryButton);
    }

    private void addIconButton(RelativeLayout container, LinearLayout storeRow, El cta) {
        iconButton = sx.A02(context, sv.A02, adSession);
        qc.A0H(1117, iconButton);
        RelativeLayout.LayoutParams nativeParams = new RelativeLayout.LayoutParams(-2, -2);
        nativeParams.setMargins(0, sidePadding, 0, sidePadding);
        nativeParams.addRule(5, cta.getId());
        nativeParams.addRule(3, storeRow.getId());
        iconButton.setLayoutParams(nativeParams);
        container.addView(iconButton);
    }

    private void styleCtaButton(RelativeLayout rootLayout, El cta, LinearLayout detailsRow, TextView titleView) {
        RelativeLayout.LayoutParams params = buildCtaLayoutParams(detailsRow, titleView);
        cta.setIncludeFontPadding(false);
        cta.setLayoutParams(params);
        cta.A0G(adSession.A32().A0K());
        cta.A0D();
        // ctaHeight is already in pixels. The corner radius of 40 is passed unscaled.
        cta.setHeight(ctaHeight);
        cta.setTextSize(18.0f);
        cta.setCornerRadiusPx(40);
        cta.setTextColor(pickTextColor(styleProvider.A01().A05(false)));
        qc.A0W(cta, qc.A06(styleProvider.A01().A05(false), 40));
        cta.setId(View.generateViewId());
        // A view can have only one parent. addView would throw if the CTA were still attached
        // elsewhere, for example after a rebuild.
        if (cta.getParent() != null) {
            ((ViewGroup) cta.getParent()).removeView(cta);
        }
        rootLayout.addView(cta);
    }

    private void loadCarousel(El cta) {
        carouselView.setLayoutManager(new J7(context, 0, false));
        FrameLayout.LayoutParams params = buildMediaLayoutParams();
        carouselView.setLayoutParams(params);
        // These span counts must match the values set in A0a: 2 for landscape, 4
        // for portrait.
        int spanCount = context.getResources().getConfiguration().orientation == 2 ? 2 : 4;
        carouselView.setAdapter(new CarouselAdapter(context, videoInfo.A03(), smallGap, carouselView, cta, spanCount));
    }

    /**
     * onComplete is called in every case: straight away when there are no keywords, otherwise
     * after the first keyword has been loaded as a preview image.
     */
    private void loadMediaImage(ImageLoadCallback onComplete) {
        final ImageView preview = new ImageView(context);
        preview.setAdjustViewBounds(true);
        Et loader = new Et(preview, context);
        if (!videoInfo.A03().isEmpty()) {
            loader.A06((boolean result) -> {
                Drawable drawable = preview.getDrawable();
                // An image wider than it is tall switches to the shorter wide media height. In
                // portrait it also pushes the CTA down by wideImageHeight, less wideImageReduction
                // for rewarded ads.
                if (drawable != null && drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                    wideImage = true;
                    // String table integrity check
                    if (encodedStrings[6].charAt(26) != encodedStrings[3].charAt(26)) {
                        throw new RuntimeException();
                    }
                    encodedStrings[1] = "7Dev1L4";
                    encodedStrings[0] = "dGLpy909iskfnmZlIK3PmV3hZ0";
                    if (context.getResources().getConfiguration().orientation == 2) {
                        imageTopOffset = 0;
                    } else {
                        imageTopOffset = wideImageHeight;
                        if (adSession.A3F()) {
                            imageTopOffset -= wideImageReduction;
                        }
                    }
                }
                onComplete.onLoaded();
            });
            loader.A07(videoInfo.A03().get(0));
        } else {
            onComplete.onLoaded();
        }
    }

    /**
     * The order of steps matters. mediaHeight is set before the icon is sized. The details row is
     * built before the icon because the icon's overhang depends on it. The title, subtitle and
     * details row exist before the CTA anchors below them.
     */
    public final FrameLayout A0W() {
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        if (context.getResources().getConfiguration().orientation == 2) {
            mediaHeight = landscapeMediaHeight;
        }
        // Added first, so the dim overlay stays at the bottom of the stack.
        View dimOverlay = new View(context);
        dimOverlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        dimOverlay.setBackgroundColor(Color.parseColor(decryptString(0, 7, 24)));
        rootLayout.addView(dimOverlay);
        LinearLayout root = createRootColumn();
        contentLayout = createCtaContainer();
        if (mv.A1C(context)) {
            contentLayout.setOnClickListener(new EndCardClickListener(this));
        }
        applyDarkBackground(contentLayout);
        detailsLayout = createMetaRow();
        appIconView = createAppIcon(detailsLayout);
        contentLayout.addView(appIconView);
        titleView = addTitle(contentLayout, appIconView);
        subtitleView = addSubtitle(contentLayout, titleView);
        if (detailsLayout != null) {
            TextView siblingView = subtitleView != null ? subtitleView : titleView;
            detailsLayout.setLayoutParams(buildRowLayoutParams(siblingView));
            contentLayout.addView(detailsLayout);
        }
        addCtaViews();
        root.addView(contentLayout);
        // This transparent view catches clicks on the top band above the media. Its height equals
        // the media top margin for the current orientation, and gravity 48 is TOP.
        if (adSession.isShowCtaBanner()) {
            View clickOverlay = new View(context);
            clickOverlay.setOnClickListener(new EndCardReplayClickListener(this));
            if (context.getResources().getConfiguration().orientation == 2) {
                clickOverlay.setLayoutParams(new FrameLayout.LayoutParams(-1, landscapeTopMargin, 48));
            } else {
                clickOverlay.setLayoutParams(new FrameLayout.LayoutParams(-1, portraitTopMargin, 48));
            }
            rootLayout.addView(clickOverlay);
        }
        addCloseButton();
        // The root column is added after the close button, so it covers the button until the
        // callback below raises the button again.
        rootLayout.addView(root);
        loadMediaImage(() -> {
            loadCarousel(ctaButton);
            // Detached first so that adding the carousel again cannot throw. Because it is added
            // last, the carousel lands on top, and the next two calls restore the order: panel
            // above the carousel, close button above everything.
            qc.A0K(carouselView);
            rootLayout.addView(carouselView);
            root.bringToFront();
            closeButton.bringToFront();
        });
        if (impressionListener != null) {
            AdViewStyler.attach(rootLayout, impressionListener, AdEventType.END_CARD);
        }
        return rootLayout;
    }

    public final FrameLayout A0X() {
        return rootLayout;
    }

    public final void A0Y() {
        if (primaryButton != null) {
            primaryButton.A0O();
        }
        if (secondaryButton != null) {
            secondaryButton.A0P();
        }
        if (replayView != null) {
            replayView.A0E();
        }
    }

    /**
     * Once the replay layout has replaced this view, orientation changes are ignored.
     */
    public final void A0a(int orientation) {
        if (!replayShown.get()) {
            CarouselAdapter adapter = (CarouselAdapter) carouselView.getAdapter();
            // A missing adapter is reported, but the layout is still recomputed. Only the span
            // count update is skipped.
            if (adapter == null) {
                context.A08().ABz(decryptString(16, 11, 85), lf.VIEW_STATE_ERROR, new lg(decryptString(72, 42, 27)));
            }
            if (ctaButton != null) {
                buildCtaLayoutParams(detailsLayout, subtitleView != null ? subtitleView : titleView);
            }
            // Update mediaHeight and the offsets before rebuilding any params, because every
            // builder below reads them.
            if (orientation == 2) {
                mediaHeight = landscapeMediaHeight;
                imageTopOffset = 0;
                if (adapter != null) {
                    adapter.setSpanCount(2);
                }
                if (adSession.A3F()) {
                    // Only rewarded ads in landscape shift the stack up by skipOffset. Portrait
                    // always resets the offset to 0.
                    extraOffset = -skipOffset;
                }
            } else {
                extraOffset = 0;
                mediaHeight = defaultMediaHeight;
                // This restores the wide-image offset that loadMediaImage would have computed in
                // portrait.
                if (wideImage) {
                    imageTopOffset = wideImageHeight;
                    if (adSession.A3F()) {
                        imageTopOffset -= wideImageReduction;
                    }
                }
                if (adapter != null) {
                    adapter.setSpanCount(4);
                }
            }
            carouselView.setLayoutParams(buildMediaLayoutParams());
            contentLayout.setLayoutParams(buildDetailsLayoutParams());
            appIconView.setLayoutParams(buildIconLayoutParams(detailsLayout));
            titleView.setLayoutParams(buildTitleLayoutParams(appIconView));
            if (detailsLayout != null) {
                // String table integrity check
                if (encodedStrings[5].length() != encodedStrings[2].length()) {
                    throw new RuntimeException();
                }
                encodedStrings[7] = "QjH4Dyqapqc4xU";
                detailsLayout.setLayoutParams(buildRowLayoutParams(subtitleView != null ? subtitleView : titleView));
            }
            if (ctaButton != null) {
                ctaButton.setLayoutParams(buildCtaLayoutParams(detailsLayout, subtitleView != null ? subtitleView : titleView));
            }
            closeButton.setLayoutParams(buildCloseLayoutParams());
        }
    }

    public final void A0e(boolean hasFocus) {
        // The primary button is stopped only when focus is lost. The secondary button is stopped
        // on every focus change.
        if (!hasFocus && primaryButton != null) {
            primaryButton.A0P();
        }
        if (secondaryButton != null) {
            secondaryButton.A0P();
        }
        if (replayView != null) {
            replayView.A0G(hasFocus);
        }
    }

    /**
     * Only addCloseButton reads this, during A0W.
     */
    public final void A0f(boolean visible) {
        closeVisible = visible;
    }

    /**
     * True only when the close button exists and is VISIBLE (0). A countdown that hides it
     * therefore counts as not shown.
     */
    public final boolean isCloseShown() {
        return (closeButton == null || closeButton.getVisibility() != 0) ? false : true;
    }
}
