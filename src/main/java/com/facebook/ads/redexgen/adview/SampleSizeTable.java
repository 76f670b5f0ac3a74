/*
 * Reads a sample count and sample sizes from a leaf atom's data buffer and serves them through the
 * SampleSizeBox interface. The constructor reads a fixed size first and then the count. A stored
 * size of 0 means sizes are listed per sample, and each getSampleSize call then reads the next
 * entry from the shared buffer, so calls must follow sample order. For one sample type, the fixed
 * size is checked against a frame size computed from the format's encoding and channel count.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.MV;

import java.util.Arrays;

public final class SampleSizeTable implements SampleSizeBox {
    public static byte[] encodedStrings;
    public final int sampleCount;
    public final int fixedSampleSize;
    public final DataBuffer data;

    public SampleSizeTable(LeafAtom mp4Box, TrackFormat format) {
        this.data = mp4Box.data;
        // Skips the first 12 bytes of the atom data so that the next read is the fixed sample
        // size.
        this.data.setPosition(12);
        int sampleSize = this.data.readInt();
        if (decodeString(77, 9, 13).equals(format.sampleType)) {
            int frameSize = BundleUtil.getFrameSize(format.encoding, format.channelCount);
            // Fall back to the frame size when the stored size is missing or not a multiple of it.
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                MV.A07(decodeString(20, 11, 78), decodeString(31, 46, 16) + frameSize + decodeString(0, 20, 47) + sampleSize);
                sampleSize = frameSize;
            }
        }
        // -1 marks variable sizes. For example, a stored 6 with a frame size of 4 fails the
        // multiple check and becomes 4, not -1.
        this.fixedSampleSize = sampleSize == 0 ? -1 : sampleSize;
        // Read right after the size field, which leaves the buffer at the first per-sample entry
        // that getSampleSize consumes.
        this.sampleCount = this.data.readInt();
    }

    @Override // com.facebook.ads.redexgen.adview.SampleSizeBox
    public final int getFixedSampleSize() {
        return this.fixedSampleSize;
    }

    @Override // com.facebook.ads.redexgen.adview.SampleSizeBox
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override // com.facebook.ads.redexgen.adview.SampleSizeBox
    public final int getSampleSize() {
        // With a fixed size, every call returns it without touching the buffer. Otherwise each
        // call reads the next int from the buffer.
        return this.fixedSampleSize == -1 ? this.data.readInt() : this.fixedSampleSize;
    }

    /**
     * XORs each copied byte with i3 XOR 65.
     */
    public static String decodeString(int i, int i2, int i3) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, i, i + i2);
        for (int i4 = 0; i4 < bArr.length; i4++) {
            bArr[i4] = (byte) (bArr[i4] ^ (i3 ^ 65));
        }
        return new String(bArr);
    }

    public static void initStrings() {
        encodedStrings = new byte[]{};
    }

    static {
        initStrings();
    }
}
