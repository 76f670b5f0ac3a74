/*
 * Keeps a pair of non-negative ints in an 8-byte file and mirrors them in an mZ held in memory.
 * The constructor loads the pair, or, when the file length is not exactly 8, resizes the file and
 * writes zeros. setState validates a new pair and rewrites the file, while getState serves the
 * in-memory copy. After close, both getState and setState throw IOException, and close can be
 * called repeatedly.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.mZ;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Locale;

public final class CounterFile implements Closeable {
    public static byte[] encodedStrings;
    // Values whose lengths are checked at run time.
    public static String[] checkValues = {"", "", "", "", "", "", "", ""};
    public final RandomAccessFile storage;
    public mZ state;
    public boolean closed;

    // Decodes a slice of encodedStrings.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bArr.length; index++) {
            byte b = bArr[index];
            if (checkValues[5].length() != 3) {
                throw new RuntimeException();
            }
            checkValues[6] = "";
            bArr[index] = (byte) (b ^ key ^ 38);
        }
        return new String(bArr);
    }

    public static void initStrings() {
        encodedStrings = new byte[0];
    }

    /**
     * A file of any length other than 8 bytes, including a new empty one, is sized to 8 and
     * written as 0,0; an 8-byte file is read as two big-endian ints.
     */
    public CounterFile(File file) throws IOException {
        this.storage = new RandomAccessFile(file, decode(53, 3, 10));
        if (!(this.storage.length() == 8)) {
            this.storage.setLength(8L);
            this.state = new mZ(0, 0);
            writeState();
            return;
        }
        int first = this.storage.readInt();
        int second = this.storage.readInt();
        // Negative stored values are reset to zero.
        if (first < 0 || second < 0) {
            // Both values are reset together, so a file holding 5 and -1 loads as 0,0; the file
            // keeps its old bytes until the next setState.
            first = 0;
            second = 0;
        }
        this.state = new mZ(first, second);
    }

    /**
     * Both ints are rewritten from offset 0, and sync forces them to the device before returning,
     * so once setState returns, its pair is on disk.
     */
    private void writeState() throws IOException {
        this.storage.seek(0L);
        this.storage.writeInt(this.state.A02());
        this.storage.writeInt(this.state.A03());
        this.storage.getFD().sync();
    }

    /**
     * Returns the in-memory mZ without rereading the file.
     */
    public final mZ getState() throws IOException {
        if (!this.closed) {
            return this.state;
        }
        throw new IOException(decode(0, 28, 58));
    }

    public final void setState(mZ counterState) throws IOException {
        if (!this.closed) {
            // A negative value is rejected before anything changes, so after a state of (3, 0),
            // passing (3, -2) throws and both memory and file keep (3, 0).
            if (counterState.A02() < 0 || counterState.A03() < 0) {
                throw new IOException(String.format(Locale.US, decode(28, 25, 96), counterState.A02(), counterState.A03()));
            }
            this.state = counterState;
            writeState();
            return;
        }
        throw new IOException(decode(0, 28, 58));
    }

    @Override
    public final void close() throws IOException {
        // The early return closes the underlying file only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.storage.close();
    }

    static {
        initStrings();
    }
}
