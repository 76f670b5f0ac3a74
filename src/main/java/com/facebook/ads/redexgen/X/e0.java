/*
 * InputStream over a source built by an NN factory for one Uri, opened at offset 0 in the
 * constructor. A00 counts the bytes consumed, and A01 holds the value returned when the source was
 * opened, so available() is their difference. skip() moves forward by closing the source and
 * opening a new one at the new offset.
 */
package com.facebook.ads.redexgen.X;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class e0 extends InputStream {
    public static String[] A07 = {"", "", "", "", "", "", "", ""};
    public int A00;
    public long A01;
    public TE A02;
    public final Hh A05;
    public final NN A04;
    public final Uri A03;
    public final String A06;

    public e0(Hh hh, Uri uri, NN dataSourceFactory) throws IOException {
        this.A05 = hh;
        this.A04 = dataSourceFactory;
        this.A03 = uri;
        this.A06 = cP.A09(this.A05, this.A03);
        A00(0);
    }

    // Reopens the underlying source starting at the given position.
    private void A00(int i) throws IOException {
        // The constructor's first call finds A02 null. Each later call closes the previous source
        // before replacing it.
        if (this.A02 != null) {
            this.A02.close();
        }
        this.A02 = this.A04.A5r();
        // Each spec starts at i and passes length -1 along with the key A06, which is computed
        // once in the constructor.
        NX dataSpec = new NX(this.A03, i, -1L, this.A06);
        this.A01 = (int) this.A02.AHv(dataSpec);
    }

    @Override
    public final int available() {
        return ((int) this.A01) - this.A00;
    }

    @Override
    public final void close() throws IOException {
        this.A02.close();
    }

    @Override
    public final int read() throws IOException {
        byte[] buffer = new byte[1];
        int read = read(buffer);
        // The 0xFF mask keeps a data byte 0xFF as 255, so it is not confused with -1, the
        // end-of-stream result.
        return read <= 0 ? -1 : buffer[0] & 0xFF;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.A02.read(bArr, i, i2);
        this.A00 += read;
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        // Requests are clamped to what remains. For example, with A01=100 and A00=40, j2 is 60,
        // and skip(80) moves A00 to 100, reopens there and returns 60.
        long j2 = this.A01 - this.A00;
        if (j2 <= 0) {
            return 0L;
        }
        String[] strArr = A07;
        if (strArr[5].length() != strArr[7].length()) {
            throw new RuntimeException();
        }
        strArr[5] = "";
        strArr[7] = "";
        long j3 = j > j2 ? j2 : j;
        this.A00 += (int) j3;
        A00(this.A00);
        return j3;
    }
}
