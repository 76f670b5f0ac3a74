/*
 * Drives a client library entirely through reflection: its classes come from LazyRegistry2, its
 * methods are looked up by the names held in StringConstants, and each listener the library calls
 * back is a dynamic proxy that hands calls to a handler holding this client. connect builds the
 * library client. queryItems and subscribe then send requests through the object in service, and
 * they make no library call while it is null. loadAll splits a lookup into one queryItems call per
 * group and counts the answers with a shared AtomicInteger, so completeLoad gives the caller the
 * cached entries from items once the last group has answered. inApp and subscriptions go through
 * query, which uses pendingQueries in settings to keep at most one request per key in flight.
 */
package io.privonor.wave;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AbstractServiceClient implements WaveCallback {

    /**
     * Its pendingQueries map marks the query keys that have a request outstanding; query adds and
     * removes those marks.
     */
    public final AccessorConfig settings;

    /**
     * Cache read by item key, with values cast to CachedResource when read; loadAll requests only
     * the keys that are absent here.
     */
    public final ConcurrentHashMap items = new ConcurrentHashMap<>();

    /**
     * May be null; every catch block in this class checks it before reporting and otherwise drops
     * the error.
     */
    public ErrorReporter2 errorHandler;

    /**
     * The built library client that requests are invoked on; while it is null, queryItems answers
     * with an empty list and subscribe returns at once.
     */
    public Object service;

    public AbstractServiceClient(AccessorConfig settings) {
        this.settings = settings;
    }

    /**
     * connect calls this with the builder class and the builder returned after the listener was
     * attached; the build method is invoked on whatever this returns, so a subclass can apply
     * further builder settings here.
     */
    public abstract Object extractResult(Class requestBuilderClass, Object response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract List parseResponse(Object response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Reads the list at index 1 of the given arguments and turns every element
     * that reports a non-empty id list into an {@link ItemRecord}.
     */
    public static final List parseRecords(AbstractServiceClient client, Object[] args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object listArg;
        if (args != null) {
            // getOrNull yields null when the array has fewer than two elements, so short or null
            // argument arrays end in an empty result rather than an exception.
            listArg = ArraysKt.getOrNull(args, 1);
        } else {
            listArg = null;
        }
        Iterable entries;
        // Anything other than a List at index 1 gives an empty result.
        if (listArg instanceof List) {
            entries = (List) listArg;
        } else {
            entries = null;
        }
        if (entries == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList records = new ArrayList<>();
        for (Object entry : entries) {
            // The class is read per entry, so each accessor is looked up on that entry's own type.
            Class entryClass = entry.getClass();
            // A null id list is treated as empty, and an entry with no ids produces no record and
            // is skipped.
            List idList = (List) entryClass.getMethod(StringConstants.encodedText36).invoke(entry);
            if (idList == null) {
                idList = CollectionsKt.emptyList();
            }
            ItemRecord record;
            if (idList.isEmpty()) {
                record = null;
            } else {
                String firstString = ReflectionUtils.invokeForString(entry, entryClass.getMethod(StringConstants.encodedText37));
                String secondString = ReflectionUtils.invokeForString(entry, entryClass.getMethod(StringConstants.encodedText38));
                if (secondString == null) {
                    // A second accessor is consulted only when the first one yields null.
                    secondString = ReflectionUtils.invokeForString(entry, entryClass.getMethod(StringConstants.encodedText39));
                }
                Long longValue = ReflectionUtils.invokeForLong(entry, entryClass.getMethod(StringConstants.encodedText40));
                Integer firstInt = ReflectionUtils.invokeForInt(entry, entryClass.getMethod(StringConstants.encodedText41));
                Integer secondInt = ReflectionUtils.invokeForInt(entry, entryClass.getMethod(StringConstants.encodedText42));
                Boolean flag = ReflectionUtils.invokeForBoolean(entry, entryClass.getMethod(StringConstants.encodedText43));
                // Non-positive numbers become null: a long of 0 or -5 is stored as null, and so is
                // a second int of 0, while the first int is kept as read.
                Long positiveLong = longValue != null && longValue.longValue() > 0L ? longValue : null;
                Integer positiveInt = secondInt != null && secondInt.intValue() > 0 ? secondInt : null;
                record = new ItemRecord(idList, firstString, secondString, positiveLong, firstInt, positiveInt, flag);
            }
            if (record != null) {
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Runs once for each group answer, either through the CounterCompletionCallback or directly
     * when a query throws; only the call that takes the counter to zero delivers. For example,
     * with three groups the counter goes 2, 1, 0, and the third call builds the result. Keys still
     * absent from items are left out, and an exception from the callback is reported, not
     * rethrown.
     */
    public static final void completeLoad(AtomicInteger pending, Set<String> itemKeys, AbstractServiceClient client, Function1 callback) {

        if (pending.decrementAndGet() == 0) {
            ConcurrentHashMap map = client.items;
            List<CachedResource> result = new ArrayList<>();
            for (String key : itemKeys) {
                CachedResource item = (CachedResource) map.get(key);
                if (item != null) result.add(item);
            }

            try {
                callback.invoke(result);
            } catch (Throwable t) {
                ErrorReporter2 eh = client.errorHandler;
                if (eh != null) {
                    eh.report(t);
                }
            }
        }
    }

    public static final void loadAll(AbstractServiceClient client, Set<String> itemKeys, List<String> adGroupsKeys, Function1 callback) {

        // Keys that are already cached are not requested again; only the missing ones go to the
        // library.
        ArrayList<String> toFetchKeys = new ArrayList<>();
        for (String key : itemKeys) {
            if (!client.items.containsKey(key)) toFetchKeys.add(key);
        }

        // If nothing is missing or there are no groups, the callback runs synchronously with
        // whatever is cached, so with no groups the uncached keys are simply absent from the
        // result.
        if (toFetchKeys.isEmpty() || adGroupsKeys.isEmpty()) {
            ConcurrentHashMap map = client.items;

            List<CachedResource> snapshot = new ArrayList<>();
            for (String key : itemKeys) {
                CachedResource item = (CachedResource) map.get(key);
                if (item != null) snapshot.add(item);
            }

            callback.invoke(snapshot);
            return;
        }

        // The counter starts at the group count, and each group must decrement it exactly once for
        // the callback to fire.
        AtomicInteger pending = new AtomicInteger(adGroupsKeys.size());

        for (String groupKey : adGroupsKeys) {
            try {
                client.queryItems(groupKey, toFetchKeys, new CounterCompletionCallback(pending, itemKeys, client, callback));
            } catch (Throwable t) {
                ErrorReporter2 eh = client.errorHandler;
                if (eh != null) eh.report(t);
                // A query that throws still counts as answered, so the remaining groups can bring
                // the counter to zero.
                completeLoad(pending, itemKeys, client, callback);
            }
        }
    }

    /**
     * Builds a client reflectively, attaches a proxy listener and lets the subclass
     * configure the builder before it is built.
     */
    public final Object connect(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class clientClass = (Class) LazyRegistry2.clientClass.getValue();
        Class clientBuilderClass = (Class) LazyRegistry2.clientBuilderClass.getValue();
        Object[] listenerArgs = new Object[1];
        Class updateListenerClass = (Class) LazyRegistry2.updateListenerClass.getValue();
        // A static factory on the client class takes the Context and returns the builder.
        Object builder = clientClass.getMethod(StringConstants.encodedText17, Context.class).invoke(null, context);
        // Listener calls from the library reach ProxyInvocationHandler2 together with this client.
        listenerArgs[0] = Proxy.newProxyInstance(updateListenerClass.getClassLoader(), new Class[]{updateListenerClass}, new ProxyInvocationHandler2(this));
        Object withListener = clientBuilderClass.getMethod(StringConstants.encodedText19, updateListenerClass).invoke(builder, listenerArgs);
        // A null result from attaching the listener ends the connect without building, and null is
        // returned.
        if (withListener == null) {
            return null;
        }
        Object configured = extractResult(clientBuilderClass, withListener);
        return clientBuilderClass.getMethod(StringConstants.encodedText18).invoke(configured);
    }

    public final void queryItems(String groupKey, ArrayList<String> keys, CounterCompletionCallback callback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object service = this.service;
        // An empty key list or a missing service answers through the callback immediately with an
        // empty list, and no request is sent.
        if (service == null || keys.isEmpty()) {
            callback.invoke(CollectionsKt.emptyList());
            return;
        }

        Class clientClass = (Class) LazyRegistry2.clientClass.getValue();
        Class detailsParamsClass = (Class) LazyRegistry2.detailsParamsClass.getValue();
        Class detailsParamsBuilderClass = (Class) LazyRegistry2.detailsParamsBuilderClass.getValue();
        Class itemClass = (Class) LazyRegistry2.itemClass.getValue();
        Class itemBuilderClass = (Class) LazyRegistry2.itemBuilderClass.getValue();
        Class detailsListenerClass = (Class) LazyRegistry2.detailsListenerClass.getValue();
        // collectionSizeOrDefault returns the list size here, so the payload list is sized to one
        // slot per key.
        ArrayList requestPayloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            Object[] keyArgs = {iterator.next()};
            // A fresh builder is made for each key, and it gets that key and then the group key
            // before it is built, giving one payload per key.
            Object filter = itemClass.getMethod(StringConstants.encodedText17).invoke(null);
            filter = itemBuilderClass.getMethod(StringConstants.encodedText24, String.class).invoke(filter, keyArgs);
            filter = itemBuilderClass.getMethod(StringConstants.encodedText23, String.class).invoke(filter, groupKey);
            requestPayloads.add(itemBuilderClass.getMethod(StringConstants.encodedText18).invoke(filter));
        }

        Object[] queryArgs = new Object[2];
        // All payloads go into one batch parameter object, so a single library call covers every
        // key of this group.
        Object batchBuilder = detailsParamsClass.getMethod(StringConstants.encodedText17).invoke(null);
        batchBuilder = detailsParamsBuilderClass.getMethod(StringConstants.encodedText25, List.class).invoke(batchBuilder, requestPayloads);
        queryArgs[0] = detailsParamsBuilderClass.getMethod(StringConstants.encodedText18).invoke(batchBuilder);
        // The library's answer reaches OfferInvocationHandler, which holds this client and the
        // completion callback.
        queryArgs[1] = Proxy.newProxyInstance(
                detailsListenerClass.getClassLoader(),
                new Class[]{detailsListenerClass},
                new OfferInvocationHandler(this, callback));
        clientClass
                .getMethod(StringConstants.encodedText27, detailsParamsClass, detailsListenerClass)
                .invoke(service, queryArgs);
    }

    public final void subscribe(String key, Function2 accept) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Object service = this.service;
        // With no service this returns silently, and accept is never called.
        if (service == null) return;

        Class clientClass = (Class) LazyRegistry2.clientClass.getValue();
        Object[] queryArgs = new Object[2];
        Class queryListenerClass = (Class) LazyRegistry2.queryListenerClass.getValue();
        Class queryParamsClass = (Class) LazyRegistry2.queryParamsClass.getValue();
        Class queryParamsBuilderClass = (Class) LazyRegistry2.queryParamsBuilderClass.getValue();
        // The parameters carry only the key, for example "inapp" or "subs" from the callers below.
        Object configParams = queryParamsClass.getMethod(StringConstants.encodedText17).invoke(null);
        configParams = queryParamsBuilderClass.getMethod(StringConstants.encodedText23, String.class).invoke(configParams, key);
        queryArgs[0] = queryParamsBuilderClass.getMethod(StringConstants.encodedText18).invoke(configParams);
        queryArgs[1] = Proxy.newProxyInstance(
                queryListenerClass.getClassLoader(),
                new Class[]{queryListenerClass},
                new ProxyInvocationHandler(this, key, accept));
        clientClass.getMethod(StringConstants.encodedText26, queryParamsClass, queryListenerClass).invoke(service, queryArgs);
    }

    /**
     * Asks the library for the app's one-time purchases; while one such query waits for its
     * answer (PurchasesUpdateHandler clears the mark) no second one is sent.
     */
    public final void inApp() {
        query("inapp", new PurchasesUpdateHandler(this));
    }

    /**
     * The same for the app's subscriptions (SubscriptionsUpdatedHandler clears the mark).
     */
    public final void subscriptions() {
        query("subs", new SubscriptionsUpdatedHandler(this));
    }

    private void query(String key, Function2 accept) {
        // putIfAbsent returns the earlier value, so a non-null result means a request for this key
        // is already outstanding and this call does nothing.
        if (settings.pendingQueries.putIfAbsent(key, Boolean.TRUE) != null) return;
        try {
            subscribe(key, accept);
        } catch (Throwable t) {
            // The mark is removed when sending fails, so a later call can try again.
            settings.pendingQueries.remove(key);
            ErrorReporter2 eh = errorHandler;
            if (eh != null) eh.report(t);
        }
    }
}
