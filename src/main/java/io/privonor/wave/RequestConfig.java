/*
 * Holds the settings for one request: the source context, an event listener, client info, and an
 * insertion-ordered map named entries that is empty at construction and belongs to this instance
 * alone.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

public final class RequestConfig {
    public final AdRequestContext source;
    public final EventListener2 listener;
    public final ClientInfo2 clientInfo;
    public final LinkedHashMap entries;

    public RequestConfig(AdRequestContext source, ClientInfo2 clientInfo) {
        // This path uses consume as the listener, so the listener is never null when built this
        // way.
        this(source, RequestConfig::consume, clientInfo);
    }

    public RequestConfig(AdRequestContext source, EventListener2 listener, ClientInfo2 clientInfo) {
        this.source = source;
        this.listener = listener;
        this.clientInfo = clientInfo;
        this.entries = new LinkedHashMap();
    }

    /* Default listener that ignores every event. */
    public static final void consume(RequestEvent event) {
    }
}
