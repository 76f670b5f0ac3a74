/*
 * Wraps the given map by handing it, with a second argument of 0, to MapHolder2.
 */
package io.privonor.wave;

import java.util.Map;

public final class RewardedAdParams extends MapHolder2 {
    public RewardedAdParams(Map map) {
        super(map, 0);
    }
}
