/*
 * Converts an AdStatus into the CloseAction to report, where the two reward cases depend on
 * whether the reward was granted.
 */
package io.privonor.wave;

import kotlin.NoWhenBranchMatchedException;

public final class SkipActionMapper {
    public static CloseAction toSkipAction(AdStatus adMetadata, boolean rewardGranted) {
        switch (adMetadata) {
            case FAST_FORWARD:
                return CloseAction.FAST_FORWARD;
            case SKIP:
                return CloseAction.SKIP;
            case CLOSE:
                return CloseAction.CLOSE;
            // Without a granted reward these fall back to the plain actions, so
            // REWARD_GRANTED_SKIP with false yields SKIP.
            case REWARD_GRANTED_SKIP:
                return rewardGranted ? CloseAction.REWARD_SKIP : CloseAction.SKIP;
            case REWARD_GRANTED_CLOSE:
                return rewardGranted ? CloseAction.REWARD_CLOSE : CloseAction.CLOSE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
