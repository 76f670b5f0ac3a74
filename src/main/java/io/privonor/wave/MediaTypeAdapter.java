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
        CreativeMediaType.Companion.getClass();
        switch (i) {
            case 1:
                return CreativeMediaType.MP4;
            case 2:
                return CreativeMediaType.WEBP;
            case 3:
                return CreativeMediaType.VIDEO;
            case 4:
                return CreativeMediaType.PNG;
            case 5:
                return CreativeMediaType.JPG;
            case 6:
                return CreativeMediaType.GIF;
            case 7:
                return CreativeMediaType.IMAGE;
            case 8:
                return CreativeMediaType.HTML;
            case 9:
                return CreativeMediaType.ZIP;
            case 10:
                return CreativeMediaType.OTHER;
            default:
                return null;
        }
    }
}
