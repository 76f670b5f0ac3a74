/*
 * Formats a Size as width and height joined by a comma and space; width 320 and height 50 give
 * "320, 50".
 */
package io.privonor.wave;

public abstract class PairFormatter {

    public static String format(Size size) {
        return size.width + ", " + size.height;
    }
}
