/*
 * Option wrapping a ZoRequest, where isStandard defers to that request. The other arguments, plus
 * 0, go to BaseOption.
 */
package io.privonor.wave;

import java.util.LinkedHashSet;

public final class StandardZoOption extends BaseOption {
    public final ZoRequest request;

    public StandardZoOption(ZoRequest zoRequest, ReadOnlyMap readOnlyMap, String str, LinkedHashSet linkedHashSet) {
        super(readOnlyMap, str, linkedHashSet, 0);
        CreativeType4 creativeType = CreativeType4.STATIC;
        this.request = zoRequest;
    }

    @Override
    public final boolean isStandard() {
        return this.request.isStandard();
    }
}
