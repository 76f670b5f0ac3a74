/*
 * Fills the panorama card's image strip with centre-cropped ImageViews. Each item's width is
 * worked out again on every bind from the carousel's current width and the span count, so
 * setSpanCount rebinds all items to resize them.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * The adapter of the panorama end card hI's media carousel: one image per media URL, a span
 * count's share of the carousel wide (hI sets 2 in landscape, 4 in portrait), the gap apart.
 */
public final class CarouselAdapter extends ik<RecyclerView.ViewHolder> {
    public final Hi A00;
    public final List<String> A01;
    public final int A02;
    public final _7O A03;
    public final El A04;
    public int A05;

    public CarouselAdapter(Hi context, List<String> urls, int gap, _7O carousel, El ctaButton, int spanCount) {
        this.A00 = context;
        this.A01 = urls;
        this.A02 = gap;
        this.A03 = carousel;
        this.A04 = ctaButton;
        this.A05 = spanCount;
    }

    public final void setSpanCount(int spanCount) {
        this.A05 = spanCount;
        // Without this rebind, the images on screen would keep the widths of the old span count.
        notifyDataSetChanged();
    }

    @Override
    public final int A0B() {
        return this.A01.size();
    }

    @Override
    public final RecyclerView.ViewHolder A0F(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(this.A00);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) { };
    }

    @Override
    public final void A0M(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        // For example, a carousel 1080 px wide with span 4 gives items 270 px wide at full height
        // (-1 is MATCH_PARENT). Before the carousel is laid out its width is 0, and so are the
        // items; a span count of 0 throws ArithmeticException.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(this.A03.getWidth() / this.A05, -1);
        // Only a left margin is set: the first image starts flush and each later one sits gap
        // after the one before.
        params.setMargins(position == 0 ? 0 : this.A02, 0, 0, 0);
        image.setLayoutParams(params);
        // Et loads the URL into the image on every bind, including rebinds from setSpanCount.
        new Et(image, this.A00).A04().A07(this.A01.get(position));
    }
}
