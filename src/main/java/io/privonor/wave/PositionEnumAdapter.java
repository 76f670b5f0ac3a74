package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Maps position numbers 1 to 8 to UiOptionsPosition constants.
 */
public final class PositionEnumAdapter extends EnumAdapter {
    public PositionEnumAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final WireEnum fromValue(int i) {
        switch (i) {
            case 1:
                return UiOptionsPosition.TOP_LEFT;
            case 2:
                return UiOptionsPosition.TOP_RIGHT;
            case 3:
                return UiOptionsPosition.BOTTOM_LEFT;
            case 4:
                return UiOptionsPosition.BOTTOM_RIGHT;
            case 5:
                return UiOptionsPosition.TOP_CENTER;
            case 6:
                return UiOptionsPosition.BOTTOM_CENTER;
            case 7:
                return UiOptionsPosition.LEFT_CENTER;
            case 8:
                return UiOptionsPosition.RIGHT_CENTER;
            // 0 and out-of-range numbers return null; Wire then raises
            // EnumConstantNotFoundException, which the message adapter keeps as an unknown field.
            default:
                return null;
        }
    }
}
