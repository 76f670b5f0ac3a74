package com.facebook.ads.redexgen.adview;

import java.util.Arrays;

public final class ReportTask implements Runnable {
    public static byte[] encodedData;

    static {
        initEncodedData();
    }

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

    public final AdContext context;
    public ReportTask(AdContext context) {
        super();
        this.context = context;
    }

    @Override
    public final void run() {
        if (!ErrorReporter.shouldSkip(this)) {
            try {
                String name = ReportTask.decodeString(0, 4, 88);
                LogEntry entry = new LogEntry(name);
                entry.setLevel(1);
                entry.setSamplingRate(1);
                entry.setEnabled(false);
                this.context.getLogger().log(ReportTask.decodeString(4, 7, 112), LogCodes.REPORT_TASK, entry);
            }
            catch(Throwable e) {
                ErrorReporter.reportError(e, this);
            }
        }
    }
}
