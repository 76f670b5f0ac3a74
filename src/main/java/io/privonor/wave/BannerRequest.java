/*
 * Request that passes an input map to MapHolder2 with a fixed 0 and keeps a banner size.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerSize;

import java.util.Map;

public final class BannerRequest extends MapHolder2 {
    public final PrivonorBannerSize size;

    public BannerRequest(Map input, PrivonorBannerSize size) {
        super(input, 0);
        this.size = size;
    }
}
