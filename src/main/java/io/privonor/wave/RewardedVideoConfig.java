/*
 * Wraps a Map by passing it to MapHolder2 along with 0.
 */
package io.privonor.wave;

import java.util.Map;

public final class RewardedVideoConfig extends MapHolder2 {
    public RewardedVideoConfig(Map map) {
        super(map, 0);
    }
}
