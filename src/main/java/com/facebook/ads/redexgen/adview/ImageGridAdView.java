package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.iy;
import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.Arrays;

public final class ImageGridAdView extends AdCardView {
    public static byte[] encodedStrings;
    public static String[] guards = {"", "", "", "", "", "", "", ""};
    public GridLayout gridLayout;
    public final ServiceRegistry serviceRegistry;
    public final Cc layoutHelper;

    @Override
    public final void layoutContent(Hi context) {
    }

    public static GridLayout.LayoutParams createCellLayoutParams(int width, int height, int index, int columns, int rows) {
        ViewGroup.MarginLayoutParams aux = new ViewGroup.MarginLayoutParams(width, height);
        GridLayout.LayoutParams convert = new GridLayout.LayoutParams(aux);
        convert.rowSpec = GridLayout.spec(index / columns);
        convert.columnSpec = GridLayout.spec(index % columns);
        applyMargins(convert, index, columns, rows);
        return convert;
    }

    public ImageGridAdView(ServiceRegistry adContextWrapper, String placementId, Cc adEventListener) {
        super(adContextWrapper, false, placementId, adEventListener);
        this.serviceRegistry = adContextWrapper;
        this.layoutHelper = adEventListener;
    }

    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < copyOfRange.length; index++) {
            copyOfRange[index] = (byte) ((copyOfRange[index] - key) - 48);
        }
        return new String(copyOfRange);
    }

    private ImageView createImageView(int width, int height, int index, int columns, int rows, iy adRequestContext) {
        Hi adContext = this.serviceRegistry.getAdContext();
        ImageView imageView = new ImageView(adContext);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewUtils.setLayerType(imageView, Integer.MIN_VALUE);
        imageView.setLayoutParams(createCellLayoutParams(width, height, index, columns, rows));
        imageView.setOnClickListener(view -> onImageClicked(adRequestContext));
        return imageView;
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[0];
        if (guards[6].charAt(29) != '3') {
            throw new RuntimeException();
        }
        guards[1] = "";
    }

    public static void applyMargins(GridLayout.LayoutParams lp, int imageIndex, int numColumns, int numRows) {
        int row = imageIndex / numColumns;
        int col = imageIndex % numColumns;
        int marginLeft = col > 0 ? Dimens.margin : 0;
        int marginRight = col < numColumns + (-1) ? Dimens.margin : 0;
        int marginBottom = 0;
        int marginTop = row > 0 ? Dimens.margin : 0;
        if (row < numRows - 1) {
            marginBottom = Dimens.margin;
        }
        lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
    }

    private void onImageClicked(iy adRequestContext) {
        if (this.serviceRegistry.getConfig().isImageClickEnabled() && adRequestContext.getListener() != null && canHandleDeepLink(adRequestContext)) {
            adRequestContext.getListener().onAdClicked(adRequestContext.getWidth());
        } else {
            handleCtaClick(adRequestContext);
        }
        this.layoutHelper.onItemsChanged();
    }

    private void handleCtaClick(iy adRequestContext) {
        if (this.serviceRegistry.getConfig().isCtaEnabled() && adRequestContext.getProvider() != null) {
            showCtaView();
            setCTAInfo(adRequestContext.getProvider().getAppInfo(), adRequestContext.buildParams());
            getCtaButton().triggerClick(decode(0, 11, 75));
            return;
        }
        String clickTrackingUrl = adRequestContext.getToken();
        if (clickTrackingUrl != null && !clickTrackingUrl.isEmpty()) {
            adRequestContext.getConfig().reset();
            adRequestContext.getConfig().setClickUrl(clickTrackingUrl, adRequestContext.buildParams());
        }
        adRequestContext.getConfig().triggerClick(decode(11, 12, 122));
    }

    private void setImageUrl(ImageView imageView, String url) {
        Hi adContext = this.serviceRegistry.getAdContext();
        new ImageLoader(imageView, adContext).load().withCallback(new GridImageLoadListener(this)).load(url);
    }

    private void addImages(GridLayout gridLayout, CarouselItemGroup itemGroup, int rows, int columns) {
        if (itemGroup.getItems() != null && !itemGroup.getItems().isEmpty()) {
            int gapWidth = columns > 1 ? Dimens.gridGap : 0;
            int[] dimension = computeGridDimensions(itemGroup.getWidth(), itemGroup.getCount(), gapWidth, columns);
            int width = dimension[0];
            int height = dimension[1];
            int i = 0;
            while (true) {
                int size = itemGroup.getItems().size();
                if (guards[2].charAt(8) != guards[3].charAt(8)) {
                    throw new RuntimeException();
                }
                guards[0] = "";
                if (i >= size) {
                    return;
                }
                iy adRequestContext = (iy) itemGroup.getItems().get(i);
                ImageView createdImageView = createImageView(width, height, i, columns, rows, adRequestContext);
                gridLayout.addView(createdImageView);
                setImageUrl(createdImageView, adRequestContext.getPlacementId());
                i++;
            }
        }
    }

    private boolean canHandleDeepLink(iy adRequestContext) {
        if (adRequestContext.getProvider() == null || adRequestContext.getProvider().getAppInfo() == null) {
            return false;
        }
        AdProvider provider = adRequestContext.getProvider();
        if (guards[1].length() != 32) {
            throw new RuntimeException();
        }
        guards[0] = "";
        String url = provider.getAppInfo().getUrl();
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri uri;
        try {
            uri = AdUrlParser.parse(url);
        } catch (SecurityException e) {
            Logger logger = this.serviceRegistry.getAdContext().getLogger();
            int logCode = lf.DEEP_LINK_FAILURE;
            lg logEntry = new lg(e);
            logger.log(decode(23, 7, 57), logCode, logEntry);
            return false;
        }
        return AdCarousel.resolveUrl(uri) != null;
    }

    static {
        initEncodedStrings();
    }

    @Override
    public final void bindContent(Hi context, CarouselItemGroup itemGroup) {
        int columns = (int) Math.ceil(Math.sqrt(itemGroup.getCount()));
        int rows = (int) Math.ceil((double) itemGroup.getCount() / columns);
        GridLayout gridLayout = this.gridLayout;
        if (gridLayout != null) {
            removeView(gridLayout);
        }
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1, -2);
        GridLayout.LayoutParams gridLayoutLp = new GridLayout.LayoutParams(lp);
        GridLayout gridLayout2 = new GridLayout(context);
        gridLayout2.setRowCount(rows);
        gridLayout2.setColumnCount(columns);
        gridLayout2.setUseDefaultMargins(false);
        gridLayout2.setOrientation(1);
        gridLayout2.setLayoutParams(gridLayoutLp);
        addView(gridLayout2);
        this.gridLayout = gridLayout2;
        addImages(gridLayout2, itemGroup, rows, columns);
    }
}
