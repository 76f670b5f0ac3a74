/*
 * It has a single abstract method, so a lambda can stand for it.
 */
package com.facebook.ads.redexgen.adview;

/**
 * Receives text one line at a time (LineBufferedWriter hands each finished line here).
 */
public interface TextSink {
    void writeLine(String line);
}
