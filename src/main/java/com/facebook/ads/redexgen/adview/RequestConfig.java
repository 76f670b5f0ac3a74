/*
 * An immutable triple handed to HttpStack.configureConnection. Nothing here checks that method is
 * a valid HTTP verb or that it allows a body.
 */
package com.facebook.ads.redexgen.adview;

/**
 * How a request is sent: its method and whether it writes and reads a body.
 */
public final class RequestConfig {
    public final String method;
    public final boolean doOutput;
    public final boolean doInput;

    public RequestConfig(String method, boolean doOutput, boolean doInput) {
        this.method = method;
        this.doOutput = doOutput;
        this.doInput = doInput;
    }

    public final String getMethod() {
        return this.method;
    }

    public final boolean isDoOutput() {
        return this.doOutput;
    }

    public final boolean isDoInput() {
        return this.doInput;
    }
}
