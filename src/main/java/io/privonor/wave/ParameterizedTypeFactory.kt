package io.privonor.wave

import java.lang.reflect.Type

abstract class ParameterizedTypeFactory {
    companion object {
        /**
         * Creates a new parameterized type with the given owner type,
         * raw type, and actual type arguments.
         *
         * @param ownerType   the owner type of the new parameterized type
         * @param rawType     the raw type of the new parameterized type
         * @param typeArguments the actual type arguments of the new
         * parameterized type
         * @return a new parameterized type with the given owner type,
         * raw type, and actual type arguments
         */
        @JvmStatic
        fun create(ownerType: Type?, rawType: Type, vararg typeArguments: Type): ParameterizedTypeImpl {
            // The owner check only applies to Class raw types: a nested class needs an owner whose
            // raw type is its enclosing class, and a top-level class must have a null owner.
            if (rawType is Class<*>) {
                val enclosingClass = rawType.enclosingClass
                if (ownerType != null) {
                    require(!(enclosingClass == null || JavaTypes.rawTypeOf(ownerType) != enclosingClass)) { "unexpected owner type for $rawType: $ownerType" }
                } else require(enclosingClass == null) { "unexpected owner type for $rawType: null" }
            }
            // The arguments are copied, so canonicalizing in place never writes into the caller's
            // vararg array.
            val typeArgsClone = arrayOf<Type>(*typeArguments)
            for (i in typeArgsClone.indices) {
                // Primitive type arguments are rejected before canonicalization.
                EmptyAnnotations.checkNotPrimitive(typeArgsClone[i])
                typeArgsClone[i] = EmptyAnnotations.canonicalize(typeArgsClone[i])
            }
            return ParameterizedTypeImpl(
                if (ownerType != null) EmptyAnnotations.canonicalize(ownerType) else null,
                EmptyAnnotations.canonicalize(rawType),
                typeArgsClone,
            )
        }
    }
}
