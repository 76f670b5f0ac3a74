/*
 * Both public methods rest on bytesPerSample, which gives -1 for any encoding other than the five
 * PCM constants. isLinearFormat turns that into false, while getFrameSize throws.
 */
package com.facebook.ads.redexgen.adview;

import android.media.AudioFormat;

/**
 * PCM helpers of the media code: whether an encoding is linear PCM and the size of one frame.
 */
public final class PlayerUtil {
    public static boolean isLinearFormat(int encoding) {
        return bytesPerSample(encoding) > 0;
    }

    public static int getFrameSize(int encoding, int channelCount) {
        int bytes = bytesPerSample(encoding);
        if (bytes <= 0) {
            throw new IllegalArgumentException(String.valueOf(encoding));
        }
        // For example, 16-bit stereo is 2 × 2 = 4 bytes, and 24-bit packed audio with six channels
        // is 3 × 6 = 18. Zero channels give 0.
        return bytes * channelCount;
    }

    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_16BIT:
                return 2;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return 3;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT:
                return 4;
            default:
                return -1;
        }
    }
}
