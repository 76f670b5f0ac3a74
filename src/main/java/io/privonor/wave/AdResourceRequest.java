/*
 * An AdResourceDownload built from a URL, checksum and callback, always passing 4 as the last
 * constructor argument.
 */
package io.privonor.wave;

public final class AdResourceRequest extends AdResourceDownload {

    public AdResourceRequest(String url, String checksum, DownloadCallback callback) {
        super(url, checksum, callback, 4);
    }
}
