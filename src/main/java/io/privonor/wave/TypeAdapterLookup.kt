/*
 * Returns the first binder, in list order, whose type passes JavaTypes.equalTypes against the
 * requested type and whose qualifier set equals the given set. When no binder matches, including
 * when the list is empty, it returns null.
 */
package io.privonor.wave

import java.lang.reflect.Type

object TypeAdapterLookup {
    fun findAdapter(
        adapters: List<ReflectiveMethodBinder>,
        type: Type,
        qualifiers: Set<*>
    ): ReflectiveMethodBinder? {
        for (adapter in adapters) {
            val typeMatch = JavaTypes.equalTypes(adapter.type, type)
            val qualifiersMatch = adapter.qualifiers == qualifiers
            val shouldReturn = typeMatch && qualifiersMatch

            if (shouldReturn) {
                return adapter
            }
        }
        return null
    }
}
