/*
 * Maps protobuf integer values to AdFormat constants for Wire's enum adapter, which calls
 * fromValue while decoding.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AdFormatEnumAdapter extends EnumAdapter {
    public AdFormatEnumAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final WireEnum fromValue(int i) {
        AdFormat.Companion.getClass();
        switch (i) {
            case 1:
                return AdFormat.VIDEO;
            case 2:
                return AdFormat.ENDCARD;
            case 3:
                return AdFormat.INSTALL_PROMPT;
            case 4:
                return AdFormat.BANNER;
            case 5:
                return AdFormat.INSTALL_BUTTON;
            case 6:
                return AdFormat.POPUP_BUTTON;
            case 7:
                return AdFormat.POPUP_BANNER_BUTTON;
            case 8:
                return AdFormat.AUTOSTORE;
            case 9:
                return AdFormat.SKOVERLAY;
            // Any value outside 1 to 9 returns null, and the Wire base class then reports it as an
            // unknown enum constant instead of failing here.
            default:
                return null;
        }
    }
}
