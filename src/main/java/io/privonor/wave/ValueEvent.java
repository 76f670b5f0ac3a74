/*
 * AdResourceDownload that also carries a label and an optional value in milliseconds.
 */
package io.privonor.wave;

public final class ValueEvent extends AdResourceDownload {
    public final String label;
    public final Long valueMillis;

    public ValueEvent(String adId, String url, String label, Long valueMillis) {
        // The superclass receives url before adId, followed by null and 12.
        super(url, adId, null, 12);
        this.label = label;
        this.valueMillis = valueMillis;
    }
}
