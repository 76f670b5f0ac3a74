/*
 * Wire enum adapter that turns integer wire values into DeviceOsType constants when device-type
 * fields are decoded.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class DeviceTypeAdapter extends EnumAdapter {
    public DeviceTypeAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        DeviceOsType.Companion.getClass();
        // Values 1 through 7 each map to one constant; 0, negatives and anything above 7 return
        // null, so callers of fromValue must handle an unrecognised value.
        switch (i) {
            case 1:
                return DeviceOsType.MOBILE;
            case 2:
                return DeviceOsType.PERSONAL_COMPUTER;
            case 3:
                return DeviceOsType.CONNECTED_TV;
            case 4:
                return DeviceOsType.HIGHEND_PHONE;
            case 5:
                return DeviceOsType.TABLET;
            case 6:
                return DeviceOsType.CONNECTED_DEVICE;
            case 7:
                return DeviceOsType.SET_TOP_BOX;
            default:
                return null;
        }
    }
}
