/*
 * A GenericArrayType over a given component type. It compares with other implementations through
 * JavaTypes.equalTypes and hashes by its component alone.
 */
package io.privonor.wave;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && JavaTypes.equalTypes(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // A Class component prints through getName, so String becomes java.lang.String[]; any
        // other type uses its own toString.
        return (this.componentType instanceof Class ? ((Class<?>) this.componentType).getName() : this.componentType.toString()) + "[]";
    }
}
