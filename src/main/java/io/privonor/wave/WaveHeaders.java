/*
 * Builds gRPC request headers: a fixed user-agent first, plus the SDK hash when it can be read.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

public final class WaveHeaders {
    public final SdkInfoProvider deviceInfo;

    public WaveHeaders(SdkInfoProvider deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final LinkedHashMap buildHeaders() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("x-privonor-ua", "Android/11100200");
        String str;
        // Any failure reading the hash is logged, and the hash header is left out instead of
        // failing the build.
        try {
            str = this.deviceInfo.sdkInfo().hash;
        } catch (Exception e) {
            Logger2.instance.error(LogCategory.Unknown, "Unknown error happened", e);
            str = null;
        }
        if (str != null) {
            linkedHashMap.put("x-privonor-sdk-hash", str);
        }
        return linkedHashMap;
    }
}
