/*
 * Four final values fixed at construction. headers maps each name to a list, so one header can
 * carry several values. Only the body's length is exposed.
 */
package com.facebook.ads.redexgen.adview;

import java.util.List;
import java.util.Map;

/**
 * An HTTP response of the SDK's HTTP stack: url, status, headers and body.
 */
public final class Response {
    public final String url;
    public final int statusCode;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public Response(String url, int statusCode, Map<String, List<String>> headers, byte[] body) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    public final int getBodyLength() {
        // A null body counts as length 0, the same as an empty one.
        return this.body == null ? 0 : this.body.length;
    }
}
