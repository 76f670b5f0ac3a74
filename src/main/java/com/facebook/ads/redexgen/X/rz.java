/*
 * Every method is a one-way notice with no result; only AHa, AH3 and the progress calls carry
 * data, so the host keeps whatever state it needs between calls.
 */
package com.facebook.ads.redexgen.X;

/**
 * What a full-screen video view tells the host that shows it (adview calls it AdEventListener4):
 * the toolbar's progress (AEd seconds, AEz and ALx fractions), the unskippable part done (AHT) or
 * restarted (ALw), the end card shown (AH3), a call to action (AHa), the view done (AE6) and a
 * close (ADH). The host implements it.
 */
public interface rz {
    void ADH();

    void AE6();

    void AEd(int progressSec);

    void AEz(float progressFraction);

    void AH3(boolean isVisible);

    void AHT();

    void AHa(String clickUrl);

    void ALw();

    void ALx(float progressPercent);
}
