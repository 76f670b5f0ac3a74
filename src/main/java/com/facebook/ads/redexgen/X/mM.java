/*
 * One static AtomicReference shared by the whole process; it holds null until some code sets it.
 */
package com.facebook.ads.redexgen.X;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The web view user agent, fetched once (adview.UserAgentFetcher) and kept for the process.
 */
public final class mM {
    public static final AtomicReference<String> A03 = new AtomicReference<>();
}
