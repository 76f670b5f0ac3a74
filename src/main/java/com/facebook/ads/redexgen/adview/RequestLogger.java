/*
 * logRequest can throw IOException because it works on the open connection. logResponse gets the
 * finished Response.
 */
package com.facebook.ads.redexgen.adview;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Logs the requests and responses of the SDK's HTTP stack when debugging is on.
 */
public interface RequestLogger {
    void logRequest(HttpURLConnection connection, Object body) throws IOException;

    void logResponse(Response response);

    boolean isDebug();
}
