/*
 * Acts as a reflective callback handler that turns one list-valued callback into a single byte
 * array placed on a blocking queue. invoke reads each list element through three no-argument
 * methods looked up by name. The first element whose string result is null and whose integer
 * result equals expectedCode supplies the bytes. Otherwise an empty array is queued, so a taker on
 * resultQueue still receives a value. Failures are reported through appContext instead of being
 * thrown.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.lA;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class ByteQueueHandler implements InvocationHandler {
  public static byte[] stringData;
  /**
   * Receives at most one entry per invoke call: the matched bytes or an empty array.
   */
  public final LinkedBlockingQueue resultQueue;
  public final lA appContext;
  public final int expectedCode;
  public ByteQueueHandler(int i, LinkedBlockingQueue linkedBlockingQueue,
      lA appContext) {
    this.expectedCode = i;
    this.resultQueue = linkedBlockingQueue;
    this.appContext = appContext;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] objArr)
      throws Throwable {
    try {
      if (method.getName().equals(decode(34, 16, 122)) &&
          objArr.length == 1 &&
          (objArr[0] instanceof List)) {
        Iterator it = ((List) objArr[0]).iterator();
        while (it.hasNext()) {
          Object obj = it.next();
          String str = (String) obj.getClass().getMethod(decode(7, 12, 111)).invoke(obj);
          int intValue = ((Integer) obj.getClass().getMethod(decode(19, 7, 119)).invoke(obj)).intValue();
          // A match needs both a null string and the exact code; with expectedCode 0, an element
          // returning (null, 0) is taken and later elements are never examined.
          if (str == null && intValue == this.expectedCode) {
            this.resultQueue.put((byte[]) obj.getClass().getMethod(decode(26, 8, 15)).invoke(obj));
            return null;
          }
        }
        this.resultQueue.put(new byte[0]);
      }
    } catch (Throwable th) {
      // Reflective failures, bad casts and interruptions from put all land here, so nothing is
      // queued and invoke still returns null.
      this.appContext.A08().ABz(decode(0, 7, 106), lf.HANDLER_INVOCATION_ERROR, new lg(th));
    }
    return null;
  }

  public static String decode(int i, int i2, int i3) {
    final byte[] copyOfRange = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < copyOfRange.length; i4++) {
      copyOfRange[i4] = (byte) (copyOfRange[i4] - i3 - 63);
    }
    return new String(copyOfRange);
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  static {
    initStringData();
  }
}
