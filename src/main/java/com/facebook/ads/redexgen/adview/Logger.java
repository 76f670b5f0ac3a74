/*
 * Each level is an int. infoWithThrowable adds a throwable to the same tag and message that info
 * takes.
 */
package com.facebook.ads.redexgen.adview;

/**
 * The SDK's log output, swapped through LoggerHolder (AndroidLogger by default).
 */
public interface Logger {
    boolean isLoggable(int level);

    void setLevel(int level);

    void info(String tag, String message);

    void infoWithThrowable(String tag, String message, Throwable th);
}
