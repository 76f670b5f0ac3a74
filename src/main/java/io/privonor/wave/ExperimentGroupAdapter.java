/*
 * Maps wire integers to ExperimentGroup constants for Wire enum decoding: 1 gives CONTROL and 2
 * gives TREATMENT.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ExperimentGroupAdapter extends EnumAdapter {
    public ExperimentGroupAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        ExperimentGroup.Companion.getClass();
        if (i == 1) {
            return ExperimentGroup.CONTROL;
        }
        if (i != 2) {
            // Any other value, including 0 or a negative number, gives null, meaning no known
            // constant.
            return null;
        }
        return ExperimentGroup.TREATMENT;
    }
}
