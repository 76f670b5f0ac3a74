/*
 * Holds four collaborators in public final fields. It also provides a static helper that renders a
 * throwable and its cause chain as one line of text.
 */
package io.privonor.wave;

public final class ErrorContext {
    public final AdRequestBuilder request;
    public final UiOptionsService client;
    public final ValueSerializer settings;
    public final WaveHeaders logger;

    public ErrorContext(AdRequestBuilder request, UiOptionsService client, ValueSerializer settings, WaveHeaders logger) {
        this.request = request;
        this.client = client;
        this.settings = settings;
        this.logger = logger;
    }

    // Describes the throwable and, recursively, its causes.
    public static String describeThrowable(Throwable th) {
        StringBuilder sb = new StringBuilder();
        String canonicalName = th.getClass().getCanonicalName();
        String canonicalName2 = canonicalName;
        // getCanonicalName returns null for anonymous and local classes, so the simple name is
        // used in that case.
        if (canonicalName == null) {
            canonicalName2 = th.getClass().getSimpleName();
        }
        // A null message is appended as the text "null".
        sb.append(canonicalName2).append(": ").append(th.getMessage());
        Throwable cause = th.getCause();
        // Each cause is added after a comma. For example, an IOException("outer") caused by an
        // IllegalStateException("x") gives "java.io.IOException: outer,
        // java.lang.IllegalStateException: x".
        String causeText = cause != null ? ", " + describeThrowable(cause) : "";
        return sb.append(causeText).toString();
    }
}
