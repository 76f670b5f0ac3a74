/*
 * Sends log messages to the Android system log through a single shared instance, adding a prefix
 * to each tag and a stack trace when a throwable is given. info and infoWithThrowable both write
 * at priority 4 (Log.INFO) through the private println overloads, which pass the tag through
 * prefixTag. isLoggable compares a level with minLevel, but the write methods never consult it, so
 * callers must check it themselves before logging.
 */
package com.facebook.ads.redexgen.adview;

import android.util.Log;

import java.util.Arrays;

public final class AndroidLogger implements Logger {
    public static String[] guardValues = {"", "", "", "", "", "", "", ""};
    /**
     * INSTANCE is created in the static block only after initStringTable has run, because the
     * tagPrefix initializer calls decode when the object is built.
     */
    public static final AndroidLogger INSTANCE;
    public String tagPrefix = decode(1, 7, 117);
    /**
     * Minimum level accepted by isLoggable. It defaults to 5, which is Log.WARN on Android's
     * priority scale.
     */
    public int minLevel = 5;
    public static byte[] stringTable;

    static {
        initStringTable();
        INSTANCE = new AndroidLogger();
    }

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    // Decodes a string from the packed byte table.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(stringTable, offset, offset + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) ((bArr[i] - key) - 24);
        }
        return new String(bArr);
    }

    /**
     * Joins the prefix, a one-character separator and the tag. When tagPrefix is null, the tag is
     * passed through unchanged.
     */
    private String prefixTag(String tag) {
        if (this.tagPrefix != null) {
            return this.tagPrefix + decode(0, 1, 89) + tag;
        }
        return tag;
    }

    /**
     * Returns the message, a newline, and then the text produced by stackTraceOf for the
     * throwable.
     */
    public static String appendStackTrace(String message, Throwable th) {
        return message + "\n" + stackTraceOf(th);
    }

    public static String stackTraceOf(Throwable th) {
        if (th == null) {
            return decode(0, 0, 77);
        }
        String stackTraceString = Log.getStackTraceString(th);
        if (guardValues[4].length() != 32) {
            throw new RuntimeException();
        }
        guardValues[4] = "";
        return stackTraceString;
    }

    public static void initStringTable() {
        stringTable = new byte[]{};
    }

    private void println(int priority, String tag, String message) {
        Log.println(priority, prefixTag(tag), message);
    }

    private void println(int priority, String tag, String message, Throwable th) {
        Log.println(priority, prefixTag(tag), appendStackTrace(message, th));
    }

    @Override
    public final boolean isLoggable(int level) {
        // Higher numbers are more severe, so a level passes when it is at or above minLevel. For
        // example, with minLevel 5, levels 5 and 6 pass and level 4 does not.
        return this.minLevel <= level;
    }

    @Override
    public final void setLevel(int level) {
        // Any int is stored without a range check.
        this.minLevel = level;
    }

    @Override
    public final void info(String tag, String message) {
        println(4, tag, message);
    }

    @Override
    public final void infoWithThrowable(String tag, String message, Throwable th) {
        println(4, tag, message, th);
    }
}
