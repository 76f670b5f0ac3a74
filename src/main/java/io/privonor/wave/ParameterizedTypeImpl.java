/*
 * Implements a parameterized reflective type such as List<String> from an owner type, a raw type
 * and type arguments, so generic types can be built at runtime.
 */
package io.privonor.wave;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type[] typeArr) {
        this.ownerType = type;
        this.rawType = type2;
        this.typeArguments = typeArr;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is checked against any ParameterizedType through JavaTypes.equalTypes, not only
        // against other instances of this class.
        return (obj instanceof ParameterizedType) && JavaTypes.equalTypes(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // A clone is returned so that callers cannot change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
        Type type = this.ownerType;
        // A null owner contributes 0, so a top-level type hashes as the raw type's hash XOR the
        // arguments' hash.
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        // The initial capacity assumes about 30 characters per type, counting the raw type.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append((this.rawType instanceof Class ? ((Class<?>) this.rawType).getName() : this.rawType.toString()));
        // Without type arguments only the raw name is printed. For example, raw java.util.Map with
        // String and Integer prints java.util.Map<java.lang.String, java.lang.Integer>; the owner
        // type is not printed.
        if (typeArr.length == 0) {
            return sb.toString();
        }
        sb.append("<").append((typeArr[0] instanceof Class ? ((Class<?>) typeArr[0]).getName() : typeArr[0].toString()));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ").append((typeArr[i] instanceof Class ? ((Class<?>) typeArr[i]).getName() : typeArr[i].toString()));
        }
        return sb.append(">").toString();
    }
}
