/*
 * Tracks nested lookup scopes against a Moshi registry, plus entries whose adapters are published
 * once the outermost scope ends. enrichException appends the scope path to the first failure's
 * message only. popScope removes the innermost scope and, when the stack empties, removes the
 * registry's lookupChains value and, on success, writes each entry's adapter into the shared
 * adapterCache under its lock.
 */
package io.privonor.wave;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

public final class RollbackScope {

    public final Moshi registry;
    public final ArrayList<ScopeEntry> entries;
    public final ArrayDeque<ScopeEntry> scopes;
    public boolean failed;

    public RollbackScope(Moshi registry) {
        this.registry = registry;
        this.entries = new ArrayList<>();
        this.scopes = new ArrayDeque<>();
    }

    public final IllegalArgumentException enrichException(IllegalArgumentException exception) {

        // Only the first failure is enriched; later calls return their exception unchanged.
        if (this.failed) {
            return exception;
        }
        this.failed = true;

        // A single scope with no field name adds no path, so the message stays as it is.
        if (scopes.size() == 1 && ((ScopeEntry) this.scopes.first()).fieldName == null) {
            return exception;
        }

        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(exception.getMessage());

        // Reversed so the innermost scope comes first: scopes [List, Foo bar] give "msg\nfor Foo
        // bar\nfor List".
        for (ScopeEntry scope : CollectionsKt.asReversedMutable(this.scopes)) {
            messageBuilder.append("\nfor ").append(scope.type);
            if (scope.fieldName != null) {
                messageBuilder.append(' ').append(scope.fieldName);
            }
        }

        // The original exception is kept as the cause.
        return new IllegalArgumentException(messageBuilder.toString(), exception);
    }

    public final void popScope(boolean success) {

        // Callers must pop only after a push; removeLast on an empty deque throws.
        scopes.removeLast();

        // Only the outermost pop publishes entries.
        if (scopes.isEmpty()) {
            registry.lookupChains.remove();

            if (success) {
                Moshi moshiRegistry = registry;

                synchronized (registry.adapterCache) {
                    int size = this.entries.size();
                    // Entries are published in the order they were added.
                    for (int i = 0; i < size; i++) {
                        ScopeEntry scope = (ScopeEntry) this.entries.get(i);

                        JsonAdapter previousAdapter = (JsonAdapter) moshiRegistry.adapterCache.put(scope.cacheKey, scope.adapter);

                        // Another thread cached an adapter first: keep that one.
                        if (previousAdapter != null) {
                            // The entry is updated to the cached adapter, and the put restores
                            // that adapter over the one just inserted.
                            scope.adapter = previousAdapter;
                            moshiRegistry.adapterCache.put(scope.cacheKey, previousAdapter);
                        }
                    }

                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }
}
