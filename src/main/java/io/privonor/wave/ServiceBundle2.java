package io.privonor.wave;

/**
 * Holds the ad request builder, the API service and the headers used together.
 */
public final class ServiceBundle2 {
    public final AdRequestBuilder adRequestBuilder;
    public final ApiService3 apiService;
    public final WaveHeaders headers;

    /**
     * Stores the three collaborators as given, with no null checks, so callers must pass non-null
     * values if they dereference them.
     */
    public ServiceBundle2(AdRequestBuilder adRequestBuilder, ApiService3 apiService, WaveHeaders headers) {
        this.adRequestBuilder = adRequestBuilder;
        this.apiService = apiService;
        this.headers = headers;
    }
}
