/*
 * A Runnable that, when run, builds an lg entry named by a decoded string and calls A05(1), A06(1)
 * and A0A(false) on it. It then passes the entry, a second decoded string and lf.REPORT_TASK to
 * context.A08().ABz.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;
import com.facebook.ads.redexgen.X.oi;

import java.util.Arrays;

public final class ReportTask implements Runnable {
    public static byte[] encodedData;

    static {
        initEncodedData();
    }

    /**
     * XORs each byte of the slice with key and then with 0x76.
     */
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedData, offset, offset + length);
        int i = 0;
        while(i < bytes.length) {
            bytes[i] = (byte) ((bytes[i] ^ key) ^ 0x76);
            ++i;
        }

        return new String(bytes);
    }

    public static void initEncodedData() {
        encodedData = new byte[]{};
    }

    public final Hi context;
    public ReportTask(Hi context) {
        super();
        this.context = context;
    }

    @Override
    public final void run() {
        // When oi.A02(this) returns true, the run does nothing; any Throwable raised while
        // building or submitting the entry goes to oi.A00 with this task instead of propagating to
        // the thread that runs it.
        if (!oi.A02(this)) {
            try {
                String name = ReportTask.decodeString(0, 4, 88);
                lg entry = new lg(name);
                entry.A05(1);
                entry.A06(1);
                entry.A0A(false);
                this.context.A08().ABz(ReportTask.decodeString(4, 7, 112), lf.REPORT_TASK, entry);
            }
            catch(Throwable e) {
                oi.A00(e, this);
            }
        }
    }
}
