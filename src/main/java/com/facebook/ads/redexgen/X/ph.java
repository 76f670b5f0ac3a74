/*
 * pi calls AGb before AET on the last tick, so an implementer sees the full duration in AGb first.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of a countdown pi: AGb gets the seconds elapsed at each tick, AET the end.
 */
public interface ph {
    void AET();

    void AGb(float elapsedSeconds);
}
