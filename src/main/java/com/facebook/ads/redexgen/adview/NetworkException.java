/*
 * The cause becomes the exception's cause. response, which may be null when nothing came back, is
 * read through getResponse.
 */
package com.facebook.ads.redexgen.adview;

/**
 * A failed HTTP exchange, with the response when one came back.
 */
public final class NetworkException extends Exception {
    public final Response response;

    public NetworkException(Throwable cause, Response response) {
        super(cause);
        this.response = response;
    }

    public final Response getResponse() {
        return this.response;
    }
}
