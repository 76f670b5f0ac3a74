/*
 * openConnection opens a connection, configureConnection sets it up, the stream methods with
 * writeBody and readAll move the bytes, and shouldRetry judges a failure.
 */
package com.facebook.ads.redexgen.adview;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;

/**
 * The transport under the SDK's HTTP client (BaseHttpStack is the HttpURLConnection one).
 */
public interface HttpStack {
    HttpURLConnection openConnection(String url, Proxy proxy) throws IOException;

    /**
     * This has to run before either stream is taken, because HttpURLConnection accepts the method
     * and its doOutput and doInput settings only before it connects.
     */
    void configureConnection(HttpURLConnection connection, RequestConfig config, String contentType)
            throws IOException;

    InputStream getInputStream(HttpURLConnection connection) throws IOException;

    OutputStream getOutputStream(HttpURLConnection connection) throws IOException;

    void writeBody(OutputStream outputStream, byte[] body) throws IOException;

    byte[] readAll(InputStream inputStream) throws IOException;

    boolean shouldRetry(NetworkException networkException);
}
