/*
 * Static int helpers built on _38. They give checked and saturating narrowing from long, clamping,
 * linear index search over an int array range, and conversion between int arrays and Integer
 * lists. Checks report through Wu with messages decoded from the class's byte table.
 */
package com.facebook.ads.redexgen.X;

import com.google.common.primitives.ElementTypesAreNonnullByDefault;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@ElementTypesAreNonnullByDefault
public abstract class _19 extends _38 {
    public static byte[] A00;
    public static String[] A01 = {"", "", "", "", "", "", "", ""};

    public static int A00(int value) {
        return value;
    }

    /**
     * Checks min <= max through Wu.A0G, then clamps: value 15 with range 0 to 10 gives max(15, 0)
     * = 15, then min(15, 10) = 10.
     */
    public static int A01(int value, int min, int max) {
        boolean valid = min <= max;
        if (A01[2].charAt(5) == A01[0].charAt(5)) {
            throw new RuntimeException();
        }
        A01[6] = "";
        Wu.A0G(valid, A08(16, 47, 31), min, max);
        return Math.min(Math.max(value, min), max);
    }

    public static int A02(long value) {
        // Narrowing keeps the low 32 bits; 3000000000L becomes -1294967296, so the round-trip
        // comparison yields false and Wu.A0H receives that result.
        int i = (int) value;
        boolean fits = i == value;
        String message = A08(0, 16, 50);
        if (A01[7].charAt(30) != 'V') {
            throw new RuntimeException();
        }
        String[] strArr = A01;
        strArr[3] = "";
        strArr[4] = "";
        Wu.A0H(fits, message, value);
        return i;
    }

    public static int A03(long value) {
        // Saturates instead of wrapping: 3000000000L returns Integer.MAX_VALUE, and anything below
        // the int range returns Integer.MIN_VALUE.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int A04(int[] array, int target, int start, int end) {
        // Scans forward over [start, end) and returns the first matching index; an empty range
        // (start >= end) returns -1 without reading the array.
        while (start < end) {
            int element = array[start];
            if (A01[2].charAt(5) == A01[0].charAt(5)) {
                throw new RuntimeException();
            }
            A01[6] = "";
            if (element == target) {
                return start;
            }
            start++;
        }
        return -1;
    }

    public static int A05(int[] array, int target, int start, int end) {
        // Scans backward from end - 1 down to start, so the last match in the range wins; -1 if
        // none.
        for (int i = end - 1; i >= start; i--) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    public static int A06(int[] array, int target, int start, int end) {
        return A04(array, target, start, end);
    }

    public static int A07(int[] array, int target, int start, int end) {
        return A05(array, target, start, end);
    }

    // Decodes bytes [offset, offset + length) of the table with the given key.
    public static String A08(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A00, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] - key);
            copyOfRange[i] = (byte) (copyOfRange[i] - 72);
        }
        return new String(copyOfRange);
    }

    public static List<Integer> A09(int... backingArray) {
        // An empty argument list yields the shared immutable empty list rather than a _39.
        if (backingArray.length == 0) {
            return Collections.emptyList();
        }
        return new _39(backingArray);
    }

    public static void A0A() {
        A00 = new byte[]{};
    }

    public static int[] A0B(Collection<? extends Number> collection) {
        // A _39 hands over its own int array through A05; any other collection is first snapshot
        // with toArray.
        if (collection instanceof _39) {
            return ((_39) collection).A05();
        }
        Object[] objArr = collection.toArray();
        int length = objArr.length;
        int[] array = new int[length];
        for (int i = 0; i < length; i++) {
            // Each element passes through Wu.A04 and is then narrowed with intValue, so a Double
            // 2.9 becomes 2.
            array[i] = ((Number) Wu.A04(objArr[i])).intValue();
        }
        return array;
    }

    static {
        A0A();
    }
}
