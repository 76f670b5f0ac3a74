package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X._3u;
import com.facebook.ads.redexgen.adview.VisibleItemCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J08/J09: the full-screen carousel recycler lays its cards out in a row and tells the first visible one it is shown. */
@RunWith(RobolectricTestRunner.class)
public class CarouselRecyclerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> shown = new ArrayList<>();

    private final class Card extends RecyclerView.ViewHolder implements VisibleItemCallback {
        Card(View view) {
            super(view);
        }

        @Override
        public void onItemVisible() {
            shown.add(getAdapterPosition());
        }
    }

    private final class Cards extends RecyclerView.Adapter<Card> {
        @Override
        public Card onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(400, 300));
            return new Card(view);
        }

        @Override
        public void onBindViewHolder(Card holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    @Test
    public void cardsAreLaidOutInARowAndTheFirstVisibleIsTold() {
        _3u carousel = new _3u(new Hi(activity));
        carousel.setAdapter(new Cards());
        carousel.A1o(carousel.getOnScrollListener());
        carousel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        carousel.layout(0, 0, carousel.getMeasuredWidth(), carousel.getMeasuredHeight());

        assertEquals(300, carousel.getMeasuredHeight());
        assertEquals(2, carousel.getChildCount());
        assertEquals(400, carousel.getChildAt(1).getLeft());
        assertEquals(0, carousel.getLayoutManager().A39());

        carousel.scrollBy(450, 0);
        assertEquals(1, carousel.getLayoutManager().A39());
        assertEquals(1, (int) shown.get(shown.size() - 1));
    }
}
