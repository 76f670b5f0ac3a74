/*
 * Wire enum adapter for AdRenderingMode whose identity value comes from the caller as recordKind.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Maps wire numbers to AdRenderingMode: 0 is VIEW_THROUGH_ADS, 1 is STOREKIT_RENDERED_ADS.
 */
public final class RenderedAdsAdapter extends EnumAdapter {
    public RenderedAdsAdapter(KClass kClass, Syntax syntax, AdRenderingMode recordKind) {
        super(kClass, syntax, recordKind);
    }

    @Override
    public final WireEnum fromValue(int i) {
        // Any number other than 0 or 1 returns null, meaning no constant matches; for example, 2
        // gives null.
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return AdRenderingMode.STOREKIT_RENDERED_ADS;
        }
        return AdRenderingMode.VIEW_THROUGH_ADS;
    }
}
