/*
 * Pairs an outcome with a nullable Boolean, so the success flag can also be left unknown.
 */
package io.privonor.wave;

public final class ResultPair {
    public final Outcome outcome;
    public final Boolean success;

    public ResultPair(Outcome outcome, Boolean bool) {
        this.outcome = outcome;
        this.success = bool;
    }
}
