/*
 * Wire enum adapter that turns the integer values of AdRenderingMode read from the wire back into
 * its constants.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AdRenderingModeAdapter extends EnumAdapter {
    public AdRenderingModeAdapter(KClass kClass, Syntax syntax, AdRenderingMode adRenderingMode) {
        super(kClass, syntax, adRenderingMode);
    }

    @Override
    public final WireEnum fromValue(final int n) {
        AdRenderingMode.Companion.getClass();
        // 0 maps to VIEW_THROUGH_ADS and 1 to STOREKIT_RENDERED_ADS. Any other number, such as 2,
        // returns null, which the EnumAdapter base treats as an unknown constant.
        if (n != 0) {
            if (n != 1) {
                return null;
            }
            return AdRenderingMode.STOREKIT_RENDERED_ADS;
        }
        return AdRenderingMode.VIEW_THROUGH_ADS;
    }
}
