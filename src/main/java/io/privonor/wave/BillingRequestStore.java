/*
 * Holds the collaborators for billing requests and reads back the pending requests kept in the
 * shared store. getPendingBillingRequests drains the stored string set and turns each entry into a
 * PendingRequestInfo through the ValueSerializer.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;

import io.privonor.wave.repo.BillingRepository;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

final public class BillingRequestStore {
    public final Context context;
    public final AdRequestBuilder preferences;
    public final RpcService billingClient;
    public final PrefsCache sharedStore;
    public final ListHolder clock;
    public boolean initialized;
    public final WaveHeaders logger;
    public final AppContextHolder requestTracker;
    public final ValueSerializer pendingStore;

    public BillingRequestStore(Application application, AdRequestBuilder preferenceDataStore, RpcService jBillingClient, PrefsCache sharedMemoryStore, ListHolder systemClock, WaveHeaders loggerBoundScope, AppContextHolder jMemoTable, ValueSerializer jPendingBillingRequestsStore) {
        this.context = application;
        this.preferences = preferenceDataStore;
        this.billingClient = jBillingClient;
        this.sharedStore = sharedMemoryStore;
        this.clock = systemClock;
        this.logger = loggerBoundScope;
        this.requestTracker = jMemoTable;
        this.pendingStore = jPendingBillingRequestsStore;
    }

    public final Set getPendingBillingRequests() {
        Iterable<String> pendingBillingRequests = this.sharedStore.getStringSet2("io.privonor.wave.BILLING_REQUEST", SetsKt.emptySet());
        // The key is cleared right after reading and before parsing, so each stored entry is
        // returned by at most one call. A second call gets an empty set until new entries are
        // written.
        this.sharedStore.removeAll(new String[]{"io.privonor.wave.BILLING_REQUEST"});
        ArrayList arrayList = new ArrayList();
        for (String str : pendingBillingRequests) {
            Object deserializeValue = ValueSerializer.deserializeValue(this.pendingStore, BillingRepository.PendingRequestInfo.class, str);
            // Entries that deserialize to null are dropped, and because the key is already cleared
            // they are not kept either.
            if (deserializeValue != null) {
                arrayList.add(deserializeValue);
            }
        }
        // Converting to a set merges any duplicates that compare equal.
        return CollectionsKt.toSet(arrayList);
    }
}
