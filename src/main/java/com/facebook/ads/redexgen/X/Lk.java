/*
 * Bridges a kr cache result to an ev listener for one request and its loaded ad.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.Arrays;

public final class Lk implements kr {
    public static byte[] A04;
    public final _7D A02;
    public final rV A03;
    public final ev A00;
    public final _7q A01;

    static {
        A01();
    }

    public Lk(_7q request, rV loadedAd, ev listener, _7D adContext) {
        this.A01 = request;
        this.A03 = loadedAd;
        this.A00 = listener;
        this.A02 = adContext;
    }

    public static String A00(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A04, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 17);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A04 = new byte[]{};
    }

    @Override // com.facebook.ads.redexgen.X.kr
    public final void AEJ() {
        AdErrorType adErrorType = AdErrorType.CACHE_FAILURE_ERROR;
        String message = A00(0, 27, 110);
        this.A02.A0F().A3j(qS.A01(_7q.A00(this.A01)), adErrorType.getErrorCode(), message);
        this.A00.AFQ(this.A01, nt.A01(adErrorType, message));
    }

    @Override // com.facebook.ads.redexgen.X.kr
    public final void AEU() {
        this.A03.A0J();
        this.A00.AE9(this.A01, this.A03);
        this.A02.A0F().A4p(_7q.A01(this.A01) != null);
    }
}
