/*
 * The constants carry no data; callers branch on them by name.
 */
package io.privonor.wave

/**
 * What DismissButtonView shows: a plain icon, or for the reward variants an icon with a label.
 */
enum class CloseAction {
    FAST_FORWARD,
    CLOSE,
    SKIP,
    REWARD_CLOSE,
    REWARD_SKIP,
}
