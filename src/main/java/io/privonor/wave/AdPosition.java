/*
 * AdViewModel tags every tracked event and click with one of these three values.
 */
package io.privonor.wave;

/**
 * Which creative of an ad an event or state belongs to.
 */
public enum AdPosition {
    MAIN,
    COMPANION,
    INSTALL_PROMPT
}
