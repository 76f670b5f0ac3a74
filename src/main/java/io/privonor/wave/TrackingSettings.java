/*
 * Immutable holder of four TR logger settings, each public, final and set once in the constructor.
 * Values are stored as given with no range checks, so a zero or negative history window is kept as
 * is.
 */
package io.privonor.wave;

/**
 * The TR logger settings in force (the config's TRLoggerConfig): whether reports are sent, whether
 * the client connects anyway, and whether and how often purchase history is collected.
 */
public final class TrackingSettings {
    public final boolean reportEnabled;
    public final boolean forceConnect;
    public final boolean historyEnabled;
    public final long historyWindowMillis;

    public TrackingSettings(boolean reportEnabled, boolean forceConnect, boolean historyEnabled, long historyWindowMillis) {
        this.reportEnabled = reportEnabled;
        this.forceConnect = forceConnect;
        this.historyEnabled = historyEnabled;
        this.historyWindowMillis = historyWindowMillis;
    }
}
