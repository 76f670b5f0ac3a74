/*
 * An immutable set of seven on/off switches for separate features, with equals, hashCode and
 * toString built over all seven. Two instances are equal only when every flag matches. The hash
 * combines the flags in constructor order, and a new flag must be added to all three methods
 * together.
 */
package io.privonor.wave;

public final class ServiceToggles {
    public final boolean adLogger;
    public final boolean appOpenEvents;
    public final boolean eventTracker;
    public final boolean iapEvents;
    public final boolean sentry;
    public final boolean serverLogs;
    public final boolean waveInspect;

    /**
     * Arguments arrive as appOpenEvents, adLogger, iapEvents, eventTracker, waveInspect, sentry,
     * serverLogs. This is not the field declaration order, so callers must follow the parameter
     * order.
     */
    public ServiceToggles(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        this.appOpenEvents = z;
        this.adLogger = z2;
        this.iapEvents = z3;
        this.eventTracker = z4;
        this.waveInspect = z5;
        this.sentry = z6;
        this.serverLogs = z7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceToggles)) {
            return false;
        }
        ServiceToggles serviceToggles = (ServiceToggles) obj;
        if (this.appOpenEvents != serviceToggles.appOpenEvents || this.adLogger != serviceToggles.adLogger || this.iapEvents != serviceToggles.iapEvents || this.eventTracker != serviceToggles.eventTracker || this.waveInspect != serviceToggles.waveInspect || this.sentry != serviceToggles.sentry || this.serverLogs != serviceToggles.serverLogs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next flag's hash, where Boolean.hashCode gives
        // 1231 for true and 1237 for false. For example, appOpenEvents true gives 1231*31=38161,
        // and adLogger false then gives (1237+38161)*31=1221338.
        int result = Boolean.hashCode(this.appOpenEvents) * 31;
        result = (Boolean.hashCode(this.adLogger) + result) * 31;
        result = (Boolean.hashCode(this.iapEvents) + result) * 31;
        result = (Boolean.hashCode(this.eventTracker) + result) * 31;
        result = (Boolean.hashCode(this.waveInspect) + result) * 31;
        result = (Boolean.hashCode(this.sentry) + result) * 31;
        return Boolean.hashCode(this.serverLogs) + result;
    }

    public final String toString() {
        // The output reads like ServiceToggles(appOpenEvents=true, adLogger=false, ...), with the
        // flags listed in constructor order.
        StringBuilder sb = new StringBuilder("ServiceToggles(appOpenEvents=");
        sb.append(this.appOpenEvents);
        sb.append(", adLogger=");
        sb.append(this.adLogger);
        sb.append(", iapEvents=");
        sb.append(this.iapEvents);
        sb.append(", eventTracker=");
        sb.append(this.eventTracker);
        sb.append(", waveInspect=");
        sb.append(this.waveInspect);
        sb.append(", sentry=");
        sb.append(this.sentry);
        sb.append(", serverLogs=");
        sb.append(this.serverLogs);
        sb.append(")");
        return sb.toString();
    }
}
