/*
 * The file holds only constants, numbered in order from 1000 to 1013 with no gaps, so each code
 * maps to exactly one name and the next free number is 1014.
 */
package com.facebook.ads.redexgen.X;

/**
 * Codes of the SDK's log entries (le.ABz / le.AC0).
 */
public final class lf {
    /**
     * All of these are compile-time constants, so callers get the number inlined and must be
     * recompiled when a value changes.
     */
    public static final int A12 = 1000;
    public static final int A1I = 1001;
    public static final int A2B = 1002;
    public static final int A2N = 1003;
    public static final int A2U = 1004;
    public static final int A2V = 1005;
    public static final int A2a = 1006;
    public static final int CACHE_INTERRUPTED = 1007;
    public static final int CACHE_JSON_ERROR = 1008;
    public static final int DEEP_LINK_FAILURE = 1009;
    public static final int HANDLER_INVOCATION_ERROR = 1010;
    public static final int INTEGRITY_CHECK_ERROR = 1011;
    public static final int REPORT_TASK = 1012;
    public static final int VIEW_STATE_ERROR = 1013;
}
