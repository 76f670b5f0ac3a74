/*
 * Translates between the public AdSize type, the AdSize2 constants and SizeCategory values.
 * fromAdSize and fromDimensions match exact width and height against the AdSize2 constants, and
 * fromSizeCode matches integer codes. toSizeCategory and findAdSize look up the static
 * sizeCategories map in each direction. Only three AdSize2 constants have categories and the
 * others map to SizeCategory.UNMAPPED; findAdSize falls back to AdSize.BANNER_320_50 when no entry
 * carries the category.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.AdSize;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class AdSizeMapper {
    public static byte[] encodedData;
    public static String[] tempStrings = {"", "", "", "", "", "", "", ""};
    /**
     * Filled in the static initializer at the end of the class; because it is a HashMap, the order
     * in which findAdSize scans its entries is unspecified.
     */
    public static final Map<AdSize2, SizeCategory> sizeCategories;

    public static void initEncodedData() {
        encodedData = new byte[]{};
    }

    /**
     * XORs each byte of the slice with key and then with 25.
     */
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedData, offset, offset + length);
        int i = 0;
        while(i < bytes.length) {
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 25);
            ++i;
        }

        return new String(bytes);
    }

    /**
     * Scans the entries, comparing values by reference; for example, FOR_SIZE_6 returns the AdSize
     * built from the width and height of SIZE_6.
     */
    public static AdSize findAdSize(SizeCategory category) {
        for (Map.Entry<AdSize2, SizeCategory> entry : AdSizeMapper.sizeCategories.entrySet()) {
            if(entry.getValue() == category) {
                return AdSizeMapper.toAdSize(entry.getKey());
            }
        }

        AdSize size = AdSize.BANNER_320_50;
        if(tempStrings[2].charAt(13) != 'L') {
            throw new RuntimeException();
        }

        tempStrings[3] = "";
        tempStrings[5] = "";
        return size;
    }

    public static AdSize2 fromAdSize(AdSize size) {
        return AdSizeMapper.fromDimensions(size.getWidth(), size.getHeight());
    }

    /**
     * Checks SIZE_100 first, then SIZE_4 to SIZE_7; both dimensions must match exactly, and a pair
     * that matches none of them throws IllegalArgumentException.
     */
    public static AdSize2 fromDimensions(int width, int height) {
        AdSize2 result;
        if((AdSize2.SIZE_100.getHeight() == height) && (AdSize2.SIZE_100.getWidth() == width)) {
            result = AdSize2.SIZE_100;
            if(tempStrings[2].charAt(13) != 'L') {
                throw new RuntimeException();
            }

            tempStrings[4] = "";
            tempStrings[6] = "";
            return result;
        }

        if((AdSize2.SIZE_4.getHeight() == height) && (AdSize2.SIZE_4.getWidth() == width)) {
            return AdSize2.SIZE_4;
        }

        if((AdSize2.SIZE_5.getHeight() == height) && (AdSize2.SIZE_5.getWidth() == width)) {
            result = AdSize2.SIZE_5;
            if(tempStrings[1].charAt(1) == 'd') {
                throw new RuntimeException();
            }

            tempStrings[4] = "";
            tempStrings[6] = "";
            return result;
        }

        if((AdSize2.SIZE_6.getHeight() == height) && (AdSize2.SIZE_6.getWidth() == width)) {
            return AdSize2.SIZE_6;
        }

        if((AdSize2.SIZE_7.getHeight() == height) && (AdSize2.SIZE_7.getWidth() == width)) {
            return AdSize2.SIZE_7;
        }

        throw new IllegalArgumentException(AdSizeMapper.decodeString(0, 48, 39));
    }

    /**
     * Accepts only the codes 4, 5, 6, 7 and 100; any other code throws IllegalArgumentException.
     */
    public static AdSize2 fromSizeCode(int code) {
        switch(code) {
            case 4: {
                return AdSize2.SIZE_4;
            }
            case 5: {
                return AdSize2.SIZE_5;
            }
            case 6: {
                return AdSize2.SIZE_6;
            }
            case 7: {
                return AdSize2.SIZE_7;
            }
            case 100: {
                return AdSize2.SIZE_100;
            }
        }

        throw new IllegalArgumentException(AdSizeMapper.decodeString(48, 20, 63));
    }

    /**
     * SIZE_4, SIZE_100 and any other key absent from the map yield UNMAPPED rather than null.
     */
    public static SizeCategory toSizeCategory(AdSize2 size) {
        SizeCategory category = AdSizeMapper.sizeCategories.get(size);
        if(category == null) {
            SizeCategory fallback = SizeCategory.UNMAPPED;
            if(tempStrings[1].charAt(1) == 'd') {
                throw new RuntimeException();
            }

            tempStrings[3] = "";
            tempStrings[5] = "";
            return fallback;
        }

        return category;
    }

    /**
     * Delegates to AdSize.fromWidthAndHeight with the width and height of the constant.
     */
    public static AdSize toAdSize(AdSize2 size) {
        return AdSize.fromWidthAndHeight(size.getWidth(), size.getHeight());
    }

    static {
        initEncodedData();
        // SIZE_4 and SIZE_100 get no entry here, which is why toSizeCategory returns UNMAPPED for
        // them.
        sizeCategories = new HashMap<>();
        sizeCategories.put(AdSize2.SIZE_7, SizeCategory.FOR_SIZE_7);
        sizeCategories.put(AdSize2.SIZE_6, SizeCategory.FOR_SIZE_6);
        sizeCategories.put(AdSize2.SIZE_5, SizeCategory.FOR_SIZE_5);
    }
}
