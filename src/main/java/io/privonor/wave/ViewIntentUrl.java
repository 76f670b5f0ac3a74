/*
 * Immutable holder for one URL string, implementing ServiceMarker with no methods of its own.
 */
package io.privonor.wave;

public final class ViewIntentUrl implements ServiceMarker {
    public final String url;

    public ViewIntentUrl(String str) {
        this.url = str;
    }
}
