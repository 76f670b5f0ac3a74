package io.privonor.wave;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds a value created lazily from an {@link AlImpressionReader}.
 */
public final class LazyProvider2 {
    /**
     * Built on first access from the reader given to the constructor.
     */
    public final Lazy<Map<LogImpression, ? extends NamedHandler>> lazyHelper;

    public LazyProvider2(AlImpressionReader alReader) {
        this.lazyHelper = LazyKt.lazy(new ImpressionHelperFactory(alReader));
    }
}
