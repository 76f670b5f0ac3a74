/*
 * Manages a file together with a backup beside it (A00, the base path plus a suffix). A03 moves
 * the current file aside and opens a syncing Lo for writing. A06 closes that stream and deletes
 * the backup, which commits the write. A04 first restores the backup if one is left over, so
 * readers never see a half-written file in place of the old one.
 */
package com.facebook.ads.redexgen.X;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class Lp {
    public static byte[] A02;
    public final File A01;
    public final File A00;

    static {
        A02();
    }

    public Lp(File file) {
        this.A01 = file;
        // The backup path is the base path with a fixed suffix appended.
        this.A00 = new File(this.A01.getPath() + A00(16, 4, 50));
    }

    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A02, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 109);
        }
        return new String(copyOfRange);
    }

    // Restores the base file from the backup when a backup is left over.
    private void A01() {
        if (this.A00.exists()) {
            this.A01.delete();
            this.A00.renameTo(this.A01);
        }
    }

    public static void A02() {
        A02 = new byte[]{};
    }

    /**
     * Call A06 with the returned stream to commit the write.
     */
    public final Lo A03() throws IOException {
        Lo syncFileOutputStream;
        if (this.A01.exists()) {
            // With no backup yet, the current file becomes the backup; a failed rename is only
            // logged, and writing continues.
            if (!this.A00.exists()) {
                if (!this.A01.renameTo(this.A00)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(A00(46, 21, 104));
                    sb.append(this.A01);
                    sb.append(A00(0, 16, 65));
                    sb.append(this.A00);
                    MV.A07(A00(20, 10, 98), sb.toString());
                }
            } else {
                // An existing backup is kept, and the base file is deleted because it may be an
                // interrupted write.
                this.A01.delete();
            }
        }
        try {
            syncFileOutputStream = new Lo(this.A01);
        } catch (FileNotFoundException e) {
            // A missing parent directory is created and the open is retried once; if the
            // directories cannot be made or the second open fails, an IOException naming the file
            // is thrown.
            File parentFile = this.A01.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException(A00(30, 16, 105) + this.A01, e);
            }
            try {
                syncFileOutputStream = new Lo(this.A01);
            } catch (FileNotFoundException retryError) {
                throw new IOException(A00(30, 16, 105) + this.A01, retryError);
            }
        }
        return syncFileOutputStream;
    }

    /**
     * Restores any leftover backup before opening, so the reader gets the last committed content.
     */
    public final InputStream A04() throws FileNotFoundException {
        A01();
        return new FileInputStream(this.A01);
    }

    /**
     * Removes both the file and its backup.
     */
    public final void A05() {
        this.A01.delete();
        this.A00.delete();
    }

    /**
     * Closing the stream (an Lo syncs on close) must finish before the backup is deleted; deleting
     * the backup is what marks the new content as committed.
     */
    public final void A06(OutputStream outputStream) throws IOException {
        outputStream.close();
        this.A00.delete();
    }

    /**
     * True if either the file or a pending backup exists, since A04 can recover from the backup
     * alone.
     */
    public final boolean A07() {
        return this.A01.exists() || this.A00.exists();
    }
}
