package com.facebook.ads.redexgen.adview;

/**
 * A store of the SDK's cached data (AdDatabaseHelper is the SQLite one).
 */
public interface DataStore {
}
