/*
 * Turns a wire integer into its CreativeType3 constant for Wire's enum decoding.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class MediaTypeAdapter extends EnumAdapter {
    public MediaTypeAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        CreativeType3.Companion.getClass();
        // Values 1 to 10 map one to one onto the constants below; for example 5 gives JPG.
        switch (i) {
            case 1:
                return CreativeType3.MP4;
            case 2:
                return CreativeType3.WEBP;
            case 3:
                return CreativeType3.VIDEO;
            case 4:
                return CreativeType3.PNG;
            case 5:
                return CreativeType3.JPG;
            case 6:
                return CreativeType3.GIF;
            case 7:
                return CreativeType3.IMAGE;
            case 8:
                return CreativeType3.HTML;
            case 9:
                return CreativeType3.ZIP;
            case 10:
                return CreativeType3.OTHER;
            // Zero, negatives and numbers above 10 return null, which Wire's EnumAdapter reports
            // as an unknown enum constant rather than a value.
            default:
                return null;
        }
    }
}
