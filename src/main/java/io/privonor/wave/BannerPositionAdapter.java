/*
 * Wire enum adapter that turns a wire number into a BannerPosition: 0 gives BOTTOM, 1 gives
 * BOTTOM_RAISED, and any other number, such as 2, gives null.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BannerPositionAdapter extends EnumAdapter {

    public BannerPositionAdapter(KClass kClass, Syntax syntax, BannerPosition bannerPosition) {
        super(kClass, syntax, bannerPosition);
    }

    @Override
    public WireEnum fromValue(int value) {
        if (value == 0) {
            return BannerPosition.BOTTOM;
        } else {
            return (value == 1) ? BannerPosition.BOTTOM_RAISED : null;
        }
    }
}
