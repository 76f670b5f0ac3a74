/*
 * One method, so a lambda or method reference can implement it.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of an image load of Et (A06): told the load's result (tg) once it is over.
 */
public interface th {
    void AFA(tg result);
}
