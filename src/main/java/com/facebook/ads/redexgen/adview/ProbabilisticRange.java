/*
 * Holds a base value, a spread and a chance, and draws random integers from them. It also keeps a
 * reference to the ConfigTable that created it.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Random;

public final class ProbabilisticRange {
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    public final ConfigTable configTable;
    public int baseValue;
    public int spread;
    public int chance;

    public ProbabilisticRange(ConfigTable configTable, int i, int i2, int i3) {
        this.configTable = configTable;
        this.baseValue = i;
        this.spread = i2;
        this.chance = i3;
    }

    // Returns a value around the base with a one-in-chance probability, otherwise 0.
    public final int nextValue() {
        Random random = new Random();
        // nextInt(chance) is zero with probability 1/chance, so chance must be positive or Random
        // throws IllegalArgumentException. A chance of 1 always passes.
        if (random.nextInt(this.chance) != 0) {
            return 0;
        }
        if (this.spread <= 0) {
            return this.baseValue;
        }
        // nextInt() can be negative, so the offset lies strictly between -spread and spread. For
        // example, base 10 with spread 5 yields values from 6 to 14.
        int nextInt = this.baseValue + (random.nextInt() % this.spread);
        if (guardStrings[2].length() != 1) {
            throw new RuntimeException();
        }
        String[] strArr = guardStrings;
        strArr[0] = "";
        return nextInt;
    }
}
