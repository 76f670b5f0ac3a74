/*
 * Stores an ad config with the time it was recorded and a cache key derived from it, and reports
 * whether the config's time-to-live has passed.
 */
package io.privonor.wave;

import java.time.format.DateTimeFormatter;

public final class TimedEntry {
    public final String cacheKey;
    public final MediationAdConfig info;
    public final long timestamp;

    public TimedEntry(MediationAdConfig info, long j) {
        this.info = info;
        this.timestamp = j;
        this.cacheKey = AdResponseMapper2.getRequestId(info);
    }

    public final boolean isExpired() {
        // ttlSeconds is given in seconds; non-positive values mean no expiry
        Integer num = this.info.getSource().ttlSeconds;
        if (num != null) {
            // timestamp must be in System.currentTimeMillis units. For a TTL of 30, the limit is
            // 30000 ms, and the entry counts as expired once more than 30000 ms have elapsed.
            // Exactly 30000 ms is not yet expired.
            Integer valueOf = Integer.valueOf(num.intValue() * 1000);
            Integer num2 = (valueOf.intValue() > 0 ? 1 : (valueOf.intValue() == 0 ? 0 : -1)) > 0 ? valueOf : null;
            if (num2 != null) {
                DateTimeFormatter formatter = TimeKt.formatter;
                if (System.currentTimeMillis() - this.timestamp > num2.intValue()) {
                    return true;
                }
            }
        }
        return false;
    }
}
