/*
 * Wire enum adapter that decodes AnchorPosition numbers; the null identity passed at construction
 * means no constant is treated as the default value.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Maps position numbers 1 to 8 to AnchorPosition constants.
 */
public final class PositionEnumAdapter extends EnumAdapter {
    public PositionEnumAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final WireEnum fromValue(int i) {
        // Numbers outside 1 to 8, including 0 and negatives, return null, so no constant matches
        // them; for example, 5 gives TOP_CENTER while 9 gives null.
        switch (i) {
            case 1:
                return AnchorPosition.TOP_LEFT;
            case 2:
                return AnchorPosition.TOP_RIGHT;
            case 3:
                return AnchorPosition.BOTTOM_LEFT;
            case 4:
                return AnchorPosition.BOTTOM_RIGHT;
            case 5:
                return AnchorPosition.TOP_CENTER;
            case 6:
                return AnchorPosition.BOTTOM_CENTER;
            case 7:
                return AnchorPosition.LEFT_CENTER;
            case 8:
                return AnchorPosition.RIGHT_CENTER;
            default:
                return null;
        }
    }
}
