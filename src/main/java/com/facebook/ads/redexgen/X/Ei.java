/*
 * Handles a finished image load for a weakly held host, telling that host whether a bitmap
 * arrived.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public final class Ei implements th {
  public static String[] A01 = {"rUOW", "aWRz9w57BbjdFqiLlVKULgjEpPmZvoH8", "O5R7kQjl9dlEbTmOxFM", "RTTXt1XGjQ7lc0JJN4k", "YWk5sDvdVq4OrfH6uqkpvIufIX02K612", "riiCfbbpSiQJxVLfaMk0fOBGnO7a3bhl", "ebL4stdzD1kZZbdyPmGvoJkp8ONqczPZ", "XaKiFBuErPwArMTrVIzzCBiiyB1SWdBx"};
  /**
   * The weak reference lets the host be collected even while a load callback is still pending.
   */
  public final WeakReference<_6i> A00;

  public Ei(_6i imageHost) {
    this.A00 = new WeakReference<>(imageHost);
  }

  public Ei(_6i imageHost, _6n loaderState) {
    this(imageHost);
  }

  @Override // com.facebook.ads.redexgen.X.th
  public final void AFA(tg result) {
    _6i host = this.A00.get();
    // If the host has been collected, the result is ignored.
    if (host != null) {
      Bitmap bitmap = result.A00();
      // Consistency check on the static string table
      if (A01[4].charAt(12) != A01[7].charAt(12)) {
        throw new RuntimeException();
      }
      A01[0] = "M8qO";
      // Passes true only for a non-null bitmap, and runs before the host's follow-up call.
      _6i.A09(host, bitmap != null);
      _6i.A07(host);
    }
  }
}
