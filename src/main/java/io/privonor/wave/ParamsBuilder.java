/*
 * Collects request parameters in a map and wraps that map in a ReadOnlyMap on build.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsBuilder {
    public final Map params;

    public ParamsBuilder() {
        // LinkedHashMap keeps the order in which the parameters were added.
        this(new LinkedHashMap());
    }

    public ParamsBuilder(Map params) {
        this.params = params;
    }

    public final ReadOnlyMap build() {
        return new ReadOnlyMap(params);
    }
}
