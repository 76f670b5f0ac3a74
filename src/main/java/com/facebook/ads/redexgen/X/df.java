/*
 * Every method returns void, so an implementation only records events and cannot steer the
 * connection. Most calls carry the attempt number, and AJe and AJc also carry the message code.
 */
package com.facebook.ads.redexgen.X;

/**
 * Log of the SDK's connection to its remote ad service (gI): AJb a bind's outcome, AJY bound, AJa
 * the bind failed, AJg a request while unbound, AJe a request sent, AJf a send failed, AJX,
 * AJc and AJd the service's answers (2; 20, 30, 40; 4).
 */
public interface df {
    void AJb(int result, boolean updatedBindFlags, int attempt);

    void AJY(int attempt);

    void AJa(int attempt);

    void AJg();

    void AJe(int what);

    void AJf(String error);

    void AJX(int attempt);

    void AJc(int what, int attempt);

    void AJd();
}
