/*
 * Implementers get the answer's payload through whichever of the two methods gI picks; both take
 * the same string.
 */
package com.facebook.ads.redexgen.X;

/**
 * Callback of a request to the SDK's remote service (gI.A0K): gI hands the payload of the
 * service's answer to AGA or AGB, as the answer's flags say.
 */
public interface q8 {
    void AGA(String payload);

    void AGB(String payload);
}
