/*
 * Decodes orientation wire values for Wire: 1 gives PORTRAIT, 2 gives LANDSCAPE, and any other
 * number returns null. Only the int-to-constant lookup is overridden here.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class OrientationEnumAdapter extends EnumAdapter {
    public OrientationEnumAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final WireEnum fromValue(int i) {
        OrientationAdapter.Companion companion = OrientationAdapter.Companion;
        if (i == 1) {
            return OrientationAdapter.PORTRAIT;
        }
        if (i != 2) {
            return null;
        }
        return OrientationAdapter.LANDSCAPE;
    }
}
