/*
 * Appends the reader's next value to the builder and returns the builder's whole accumulated text.
 */
package io.privonor.wave;

public abstract class ToStringHelper {
    public static String appendTo(JsonDocumentReader jsonDocumentReader, StringBuilder sb) {
        return sb.append(jsonDocumentReader.nextValue()).toString();
    }
}
