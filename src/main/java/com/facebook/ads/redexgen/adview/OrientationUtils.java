package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

public abstract class OrientationUtils {
    public static byte[] encodedData;
    public static String[] tempStrings = {"", "", "", "", "", "", "", ""};

    static {
        initEncodedData();
    }

    public static void initEncodedData() {
        encodedData = new byte[]{};
    }

    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedData, offset, offset + length);
        int i = 0;
        while(true) {
            int size = bytes.length;
            if(tempStrings[4].length() == 32) {
                throw new RuntimeException();
            }

            tempStrings[3] = "";
            if(i >= size) {
                break;
            }
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 48);
            ++i;
        }

        return new String(bytes);
    }

    public static String getScaleLabel(float scale) {
        if(OrientationUtils.isSmall(scale)) {
            if(tempStrings[5].length() == 12) {
                throw new RuntimeException();
            }

            tempStrings[2] = "";
            return OrientationUtils.decodeString(10, 4, 42);
        }

        if(OrientationUtils.isLarge(scale)) {
            return OrientationUtils.decodeString(0, 4, 52);
        }

        if(OrientationUtils.isUnit(scale)) {
            return OrientationUtils.decodeString(4, 3, 121);
        }

        return OrientationUtils.decodeString(7, 3, 75);
    }

    public static boolean isLarge(float scale) {
        return scale >= 1.2f;
    }

    public static boolean isSmall(float scale) {
        return scale <= 0.7f;
    }

    public static boolean isUnit(float scale) {
        return scale == 1f;
    }
}
