/*
 * Output stream over a FileOutputStream that writes straight through. On close, it flushes, forces
 * the data to storage with an fsync, and then closes. The A00 flag makes repeated close calls do
 * nothing.
 */
package com.facebook.ads.redexgen.X;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class Lo extends OutputStream {
    public static byte[] A02;
    public static String[] A03 = {"", "", "", "", "", "", "", ""};
    public boolean A00 = false;
    public final FileOutputStream A01;

    static {
        A01();
    }

    public Lo(File file) throws FileNotFoundException {
        this.A01 = new FileOutputStream(file);
    }

    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A02, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 10);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A02 = new byte[]{};
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Returns on a second close, so the descriptor is not synced or closed twice.
        if (this.A00) {
            return;
        }
        if (A03[3].charAt(1) != 'D') {
            throw new RuntimeException();
        }
        A03[2] = "";
        // The flag is set before any I/O, so a later failure cannot trigger a second attempt
        // through close.
        this.A00 = true;
        flush();
        try {
            // Waits until the file's data reaches storage. An IOException is only logged through
            // MV.A0A, and the stream is still closed afterwards.
            this.A01.getFD().sync();
        } catch (IOException e) {
            MV.A0A(A00(0, 10, 7), A00(10, 31, 42), e);
        }
        this.A01.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.A01.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        this.A01.write(b);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        this.A01.write(buffer);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.A01.write(buffer, offset, length);
    }
}
