/*
 * Chooses a countdown style from a flag state. The boolean picks the reward variant over the skip
 * variant, so REWARD with false gives SKIP and REWARD_CIRCLE with false gives SKIP_CIRCLE, while
 * CIRCLE ignores the boolean.
 */
package io.privonor.wave;

import kotlin.NoWhenBranchMatchedException;

public final class ButtonTypeMapper {
    public static CountDownStyle mapToButtonType(FlagState outcome, boolean z) {
        switch (outcome) {
            case CIRCLE:
                return CountDownStyle.CIRCLE;
            case REWARD:
                if (z) {
                    return CountDownStyle.REWARD;
                }
                return CountDownStyle.SKIP;
            case REWARD_CIRCLE:
                if (z) {
                    return CountDownStyle.REWARD_CIRCLE;
                }
                return CountDownStyle.SKIP_CIRCLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
