/*
 * Reports a failed WebView construction and hands the caught exception to SdkException.
 */
package io.privonor.wave;

public final class WebViewCreationException extends SdkException {
    public WebViewCreationException(Exception exc) {
        super("Failed to create WebView", exc, 0);
    }
}
