/*
 * Returns content as a new String; length only sets the builder's starting capacity, and a
 * negative length throws.
 */
package io.privonor.wave;

public abstract class StringBuilderUtil {

    public static String buildString(int length, String content) {
        return new StringBuilder(length)
                .append(content)
                .toString();
    }
}
