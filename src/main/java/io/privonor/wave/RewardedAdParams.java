package io.privonor.wave;

import java.util.Map;

/**
 * Passes 0 to the base class as its fixed second argument.
 */
public final class RewardedAdParams extends AdParamsHolder {
    public RewardedAdParams(Map map) {
        super(map, 0);
    }
}
