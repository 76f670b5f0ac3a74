package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.redexgen.X.Fr;
import com.facebook.ads.redexgen.X.GT;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LB;
import com.facebook.ads.redexgen.X.Lh;
import com.facebook.ads.redexgen.X._3U;
import com.facebook.ads.redexgen.X.nh;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the native ads' horizontal scroll gives its outer items double the spacing. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsScrollTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Hi context = new Hi(app);

    private LB adapter(int count) {
        List<GT> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new GT(context, new Lh(context), null, new nh()));
        }
        return new LB(new _3U(8), ads, context) {
            @Override
            public Fr A0F(ViewGroup parent, int viewType) {
                return new Fr(new View(parent.getContext()));
            }
        };
    }

    private static ViewGroup.MarginLayoutParams bound(LB adapter, int position) {
        Fr holder = new Fr(new View(RuntimeEnvironment.getApplication()));
        adapter.A0M(holder, position);
        return (ViewGroup.MarginLayoutParams) holder.A0w().getLayoutParams();
    }

    @Test
    public void outerItemsGetDoubleSpacing() {
        LB adapter = adapter(3);
        assertEquals(3, adapter.A0B());
        ViewGroup.MarginLayoutParams first = bound(adapter, 0);
        ViewGroup.MarginLayoutParams middle = bound(adapter, 1);
        ViewGroup.MarginLayoutParams last = bound(adapter, 2);
        assertEquals(16, first.leftMargin);
        assertEquals(8, first.rightMargin);
        assertEquals(8, middle.leftMargin);
        assertEquals(8, middle.rightMargin);
        assertEquals(8, last.leftMargin);
        assertEquals(16, last.rightMargin);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, middle.height);
    }

    @Test
    public void aLoneItemGetsDoubleSpacingOnBothSides() {
        ViewGroup.MarginLayoutParams only = bound(adapter(1), 0);
        assertEquals(16, only.leftMargin);
        assertEquals(16, only.rightMargin);
    }
}
