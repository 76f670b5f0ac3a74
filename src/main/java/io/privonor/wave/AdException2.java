/*
 * Checked exception that carries only a message, passed unchanged to Exception.
 */
package io.privonor.wave;

public final class AdException2 extends Exception {
    public AdException2(String str) {
        super(str);
    }
}
