/*
 * Value object describing a frame by width, height and color format, with equals and hashCode over
 * exactly those three fields. bytesPerFrame is worked out once in the constructor through
 * PlayerUtil. It is -1 for any format PlayerUtil.isLinearFormat rejects. It takes no part in
 * equality, since it follows from colorFormat and height.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

public final class FrameInfo {

    public final int width;
    public final int height;
    public final int colorFormat;
    public final int bytesPerFrame;

    public FrameInfo(int width, int height, int colorFormat) {
        this.width = width;
        this.height = height;
        this.colorFormat = colorFormat;
        // The size comes from colorFormat and height only, so two frames that differ only in width
        // get the same bytesPerFrame.
        this.bytesPerFrame =
                PlayerUtil.isLinearFormat(this.colorFormat)
                        ? PlayerUtil.getFrameSize(this.colorFormat, this.height)
                        : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FrameInfo)) {
            return false;
        } else {
            FrameInfo other = (FrameInfo)obj;
            // bytesPerFrame is left out because it is derived from colorFormat and height, which
            // are already compared here.
            return this.width == other.width && this.height == other.height && this.colorFormat == other.colorFormat;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal frames always hash alike.
        return HashCodeUtils.combine(this.width, this.height, this.colorFormat);
    }

    @Override
    public final String toString() {
                StringBuilder sb = new StringBuilder();
        sb.append(decodeString(26,23,17));
        // Joins three decoded labels with width, height and colorFormat, in that order.
        return sb.toString()+ this.width + decodeString(0,15,22) + this.height + decodeString(15,11,3) + this.colorFormat + "";
    }

    /**
     * Built during class initialization, so PlayerUtil.isLinearFormat(-1) runs when the class is
     * first loaded.
     */
    public static final FrameInfo UNSET = new FrameInfo(-1, -1, -1);

    public static String decodeString(int seed, int count, int key)
    {
        byte[] reducedByteArray = Arrays.copyOfRange(encodedBytes, seed, seed + count);
        int index = 0;
        while (true)
        {
            int length = reducedByteArray.length;
            if (scratchStrings[6].charAt(6) == '3') {
                throw new RuntimeException();
            }
            String[] strings = scratchStrings;
            strings[3] = "";
            strings[1] = "";
            if (index >= length) {
                break;
            }
            // Each byte is XORed with key and 72, the same shape as the other decoders with a
            // different constant.
            reducedByteArray[index] = (byte) (reducedByteArray[index] ^ key ^ 72);
            index++;
        }
        return new String(reducedByteArray);
    }


    public static byte[] encodedBytes;


    public static String[] scratchStrings = {"","","","","","","",""};

    public static void initEncodedBytes()
    {
        encodedBytes = new byte[]{};
    }



    static {
        initEncodedBytes();
    }
}
