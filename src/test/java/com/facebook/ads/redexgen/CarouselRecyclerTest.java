/*
 * Drives the carousel _3u with plain adapters in Robolectric. The first test uses three 400x300
 * cards whose holders record their adapter position whenever onItemVisible is called. It checks
 * the row layout and A39 before and after a scroll. The second test attaches a _6r to a 300-wide
 * carousel of 200x100 VideoCards. After a scroll it checks which card is marked playing and the
 * alpha of that card and the next one.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.redexgen.X.ED;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X._3u;
import com.facebook.ads.redexgen.adview.VisibleItemCallback;
import com.facebook.ads.redexgen.adview._6r;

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

    /**
     * Non-static so that onItemVisible can append to the test's shown list.
     */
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
        // Exactly 600 wide with an unspecified height, so the measured height of 300 comes from
        // the card height.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        carousel.layout(0, 0, carousel.getMeasuredWidth(), carousel.getMeasuredHeight());

        assertEquals(300, carousel.getMeasuredHeight());
        // Cards sit at 0..400 and 400..800, so only two start inside the 600 px width; the third,
        // at 800, is not laid out.
        assertEquals(2, carousel.getChildCount());
        assertEquals(400, carousel.getChildAt(1).getLeft());
        assertEquals(0, carousel.getLayoutManager().A39());

        // After 450 px, card 0 spans -450..-50 and is fully off screen, while card 1 spans
        // -50..350. A39 is therefore expected to move from 0 to 1, and card 1 to be the last one
        // reported visible.
        carousel.scrollBy(450, 0);
        assertEquals(1, carousel.getLayoutManager().A39());
        assertEquals(1, (int) shown.get(shown.size() - 1));
    }

    private static final class VideoCard extends ED {
        /**
         * Set only by A1l and cleared by A1k, so playing tells which of the two ran last; A1n
         * returns it and A1o always returns true.
         */
        boolean playing;

        VideoCard(Activity activity) {
            super(activity);
        }

        @Override
        public void A1k() {
            playing = false;
        }

        @Override
        public void A1l() {
            playing = true;
        }

        @Override
        public boolean A1n() {
            return playing;
        }

        @Override
        public boolean A1o() {
            return true;
        }
    }

    @Test
    public void theHelperPlaysTheCentreCardAndFadesTheOthers() {
        _3u carousel = new _3u(new Hi(activity));
        carousel.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View card = new VideoCard(activity);
                card.setLayoutParams(new RecyclerView.LayoutParams(200, 100));
                return new RecyclerView.ViewHolder(card) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The _6r is not kept; the playing and alpha checks below rely on what its constructor
        // attaches to the carousel.
        new _6r(carousel, 1, null, null, null);
        activity.setContentView(carousel, new ViewGroup.LayoutParams(300, 100));
        carousel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 300, 100);

        // With 200 px cards in a 300 px view, a 200 px scroll puts card 1 at 0..200, covering the
        // centre at 150, and card 2 at 200..400.
        carousel.scrollBy(200, 0);
        VideoCard centre = (VideoCard) carousel.getLayoutManager().A1z(1);
        VideoCard next = (VideoCard) carousel.getLayoutManager().A1z(2);
        assertTrue(centre.playing);
        assertEquals(1.0f, centre.getAlpha(), 0f);
        assertEquals(0.8f, next.getAlpha(), 0f);
    }
}
