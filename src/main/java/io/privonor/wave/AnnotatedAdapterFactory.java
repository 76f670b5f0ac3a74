/*
 * Moshi-style factory that builds a JSON adapter from reflectively found to-JSON and from-JSON
 * methods matching the requested type and annotation set. create looks up a method in each list.
 * If neither matches, it declines. If only one matches, it asks Moshi for the next adapter in the
 * chain to cover the other direction. The found methods and that delegate are then joined in one
 * CompositeJsonAdapter.
 */
package io.privonor.wave;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AnnotatedAdapterFactory implements JsonAdapterFactory {
    /**
     * Method binders searched for the to-JSON direction. fromJsonAdapters holds those for the
     * from-JSON direction.
     */
    public final List toJsonAdapters;
    public final List fromJsonAdapters;
    public AnnotatedAdapterFactory(ArrayList arrayList, ArrayList arrayList2) {
        this.toJsonAdapters = arrayList;
        this.fromJsonAdapters = arrayList2;
    }

    @Override
    public final JsonAdapter create(final Type type, final Set set, final Moshi moshi) {
        final ReflectiveMethodBinder adapter = TypeAdapterLookup.findAdapter(this.toJsonAdapters, type, set);
        final ReflectiveMethodBinder adapter2 = TypeAdapterLookup.findAdapter(this.fromJsonAdapters, type, set);
        if (adapter == null) {
            if (adapter2 == null) {
                // Returning null lets Moshi move on to the next factory for this type.
                return null;
            }
        }
        JsonAdapter resolve = null;
        JsonAdapter delegate;
        try {
            // a delegate is only needed when one of the two directions has no annotated method
            delegate = adapter == null || adapter2 == null ? moshi.nextAdapter(this, type, set) : resolve;
        } catch (IllegalArgumentException e) {
            // A failed nextAdapter call means no adapter exists for the direction that had no
            // method, and the message names that direction. For example, it reads No @ToJson
            // adapter for ... when only a from-JSON method matched.
            final StringBuilder sb = new StringBuilder("No ");
            sb.append((adapter == null) ? "@ToJson" : "@FromJson");
            sb.append(" adapter for ");
            sb.append(EmptyAnnotations.describe(type, set));
            throw new IllegalArgumentException(sb.toString(), e);
        }
        if (adapter != null) {
            // Binding runs only for the directions that were found, and only after the delegate
            // lookup has succeeded.
            adapter.bindArguments(moshi, this);
        }
        if (adapter2 != null) {
            adapter2.bindArguments(moshi, this);
        }
        // delegate is null when both directions matched, because the composite then needs no
        // fallback.
        return new CompositeJsonAdapter(adapter, delegate, moshi, adapter2, set, type);
    }
}
