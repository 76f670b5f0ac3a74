/*
 * Holds an ApiService2 and a WaveHeaders together in two final fields, set once by the
 * constructor.
 */
package io.privonor.wave;

public final class ResultPair2 {
    public final ApiService2 request;
    public final WaveHeaders config;

    public ResultPair2(ApiService2 request2, WaveHeaders config2) {
        this.request = request2;
        this.config = config2;
    }
}
