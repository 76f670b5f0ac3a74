package io.privonor.wave;

public final class ValueEvent extends AdResourceDownload {
    public final String label;
    public final Long valueMillis;

    public ValueEvent(String str, String str2, String str3, Long l) {
        // The superclass takes the first two arguments swapped, with null and flag 12.
        super(str2, str, null, 12);
        this.label = str3;
        this.valueMillis = l;
    }
}
