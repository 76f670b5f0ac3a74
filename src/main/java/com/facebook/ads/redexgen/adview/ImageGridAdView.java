/*
 * Lays out an ad's images as a near-square grid and routes clicks on them. bindContent derives the
 * column and row counts from the item count, swaps any earlier GridLayout for a new one and calls
 * addImages, which adds one ImageView per item and starts loading its image. Each cell gets its
 * size from computeGridDimensions, its row and column from its index, and its margins from
 * applyMargins. A click on a cell goes to onImageClicked, which forwards to the item's listener
 * when a deep link resolves and otherwise falls back to handleCtaClick.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.iy;
import com.facebook.ads.redexgen.X.C6;
import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.Et;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X._5h;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;
import com.facebook.ads.redexgen.X.lu;
import com.facebook.ads.redexgen.X.pP;
import com.facebook.ads.redexgen.X.pv;
import com.facebook.ads.redexgen.X.qc;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.Arrays;

public final class ImageGridAdView extends AdCardView implements _5h {
    public static byte[] encodedStrings;
    public static String[] guards = {"", "", "", "", "", "", "", ""};
    /**
     * The grid from the last bindContent call, kept so the next call can remove it before adding a
     * new one; null until the first bind.
     */
    public GridLayout gridLayout;
    public final ServiceRegistry serviceRegistry;
    /**
     * Told through onCtaClicked after every image click, whichever click path was taken.
     */
    public final Cc layoutHelper;

    /**
     * Nothing is added here; all grid content is built in bindContent.
     */
    @Override
    public final void layoutContent(Hi context) {
    }

    // An image has loaded (C6): nothing more to do.
    @Override
    public final void A1r() {
    }

    /**
     * Cells are placed row-major, so with 3 columns index 5 lands in row 1, column 2.
     */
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

    /**
     * FIT_CENTER together with adjustViewBounds scales the image to fit inside the cell and keep
     * its aspect ratio. The click lambda captures this cell's item, so each cell reports its own
     * item.
     */
    private ImageView createImageView(int width, int height, int index, int columns, int rows, iy adRequestContext) {
        Hi adContext = this.serviceRegistry.getAdContext();
        ImageView imageView = new ImageView(adContext);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        qc.A0O(imageView, Integer.MIN_VALUE);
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

    /**
     * Only inner edges get spacing, so neighbouring cells are 2 * pv.margin apart and the grid's
     * outer edges have none. In a 2x2 grid, index 3 (row 1, column 1) gets left and top margins of
     * pv.margin and zero right and bottom margins.
     */
    public static void applyMargins(GridLayout.LayoutParams lp, int imageIndex, int numColumns, int numRows) {
        int row = imageIndex / numColumns;
        int col = imageIndex % numColumns;
        int marginLeft = col > 0 ? pv.margin : 0;
        int marginRight = col < numColumns + (-1) ? pv.margin : 0;
        int marginBottom = 0;
        int marginTop = row > 0 ? pv.margin : 0;
        if (row < numRows - 1) {
            marginBottom = pv.margin;
        }
        lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
    }

    /**
     * The listener path needs image clicks enabled in the config, a non-null listener and a
     * resolvable deep link. The && chain is evaluated left to right, so canHandleDeepLink runs
     * only once the first two hold.
     */
    private void onImageClicked(iy adRequestContext) {
        if (this.serviceRegistry.getConfig().isImageClickEnabled() && adRequestContext.getListener() != null && canHandleDeepLink(adRequestContext)) {
            adRequestContext.getListener().onAdClicked(adRequestContext.getWidth());
        } else {
            handleCtaClick(adRequestContext);
        }
        // Runs after both branches, so every click reaches layoutHelper.
        this.layoutHelper.onCtaClicked();
    }

    /**
     * With CTA enabled and a data bundle present, the CTA view is shown and filled, and the method
     * returns early. Otherwise the item's config is reset and given the token as click URL, but
     * only when the token is non-empty. The final A0E call runs whether or not a token was set.
     */
    private void handleCtaClick(iy adRequestContext) {
        if (this.serviceRegistry.getConfig().isCtaEnabled() && adRequestContext.getDataBundle() != null) {
            showCtaView();
            setCTAInfo(adRequestContext.getDataBundle().A0K(), adRequestContext.buildParams());
            getCtaButton().A0E(decode(0, 11, 75));
            return;
        }
        String clickTrackingUrl = adRequestContext.getToken();
        if (clickTrackingUrl != null && !clickTrackingUrl.isEmpty()) {
            adRequestContext.getConfig().reset();
            adRequestContext.getConfig().setClickUrl(clickTrackingUrl, adRequestContext.buildParams());
        }
        adRequestContext.getConfig().A0E(decode(11, 12, 122));
    }

    /**
     * Loads the URL into the view through Et and passes a C6 built on this view as the load
     * callback.
     */
    private void setImageUrl(ImageView imageView, String url) {
        Hi adContext = this.serviceRegistry.getAdContext();
        new Et(imageView, adContext).A04().A06(new C6(this)).A07(url);
    }

    /**
     * Does nothing when the item list is null or empty. The gap between cells is used only when
     * there is more than one column. The list size is read again on each pass, and each item is
     * cast to iy.
     */
    private void addImages(GridLayout gridLayout, CarouselItemGroup itemGroup, int rows, int columns) {
        if (itemGroup.getItems() != null && !itemGroup.getItems().isEmpty()) {
            int gapWidth = columns > 1 ? pv.gridGap : 0;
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
                // The item's getPlacementId value is what is passed as the image URL.
                setImageUrl(createdImageView, adRequestContext.getPlacementId());
                i++;
            }
        }
    }

    /**
     * Returns false when the data bundle, its A0K value or the URL from A06 is null or empty. A
     * SecurityException while parsing the URL is logged under DEEP_LINK_FAILURE and also returns
     * false. True comes only when lu.resolveUrl finds a match for the parsed Uri.
     */
    private boolean canHandleDeepLink(iy adRequestContext) {
        if (adRequestContext.getDataBundle() == null || adRequestContext.getDataBundle().A0K() == null) {
            return false;
        }
        fE provider = adRequestContext.getDataBundle();
        if (guards[1].length() != 32) {
            throw new RuntimeException();
        }
        guards[0] = "";
        String url = provider.A0K().A06();
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri uri;
        try {
            uri = pP.A00(url);
        } catch (SecurityException e) {
            int logCode = lf.DEEP_LINK_FAILURE;
            lg logEntry = new lg(e);
            this.serviceRegistry.getAdContext().A08().ABz(decode(23, 7, 57), logCode, logEntry);
            return false;
        }
        return lu.resolveUrl(uri) != null;
    }

    static {
        initEncodedStrings();
    }

    @Override
    public final void bindContent(Hi context, CarouselItemGroup itemGroup) {
        // Columns are the ceiling of the square root of the count and rows cover the rest: a count
        // of 5 gives ceil(2.236) = 3 columns and ceil(5 / 3) = 2 rows, and a count of 4 gives 2x2.
        int columns = (int) Math.ceil(Math.sqrt(itemGroup.getCount()));
        int rows = (int) Math.ceil((double) itemGroup.getCount() / columns);
        GridLayout gridLayout = this.gridLayout;
        if (gridLayout != null) {
            removeView(gridLayout);
        }
        // The grid matches the parent's width (-1) and wraps its content's height (-2).
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1, -2);
        GridLayout.LayoutParams gridLayoutLp = new GridLayout.LayoutParams(lp);
        GridLayout gridLayout2 = new GridLayout(context);
        gridLayout2.setRowCount(rows);
        gridLayout2.setColumnCount(columns);
        // Default margins are off so the only spacing between cells is what applyMargins sets.
        gridLayout2.setUseDefaultMargins(false);
        gridLayout2.setOrientation(1);
        gridLayout2.setLayoutParams(gridLayoutLp);
        addView(gridLayout2);
        // The field is set before the images are added, so the next bind removes this grid.
        this.gridLayout = gridLayout2;
        addImages(gridLayout2, itemGroup, rows, columns);
    }
}
