/*
 * Holds two strings, userId and biosTag, fixed at construction and never reassigned.
 */
package io.privonor.wave;

public final class TwoStringPair {
    public final String userId;
    public final String biosTag;

    public TwoStringPair(String userId, String biosTag) {
        this.userId = userId;
        this.biosTag = biosTag;
    }
}
