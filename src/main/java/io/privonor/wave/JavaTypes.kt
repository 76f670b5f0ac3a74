/*
 * Reflection helpers for java.lang.reflect.Type: they build parameterized types, reduce any type
 * to its raw Class and compare two types structurally. equalTypes picks its rule from the kind of
 * its first argument and recurses through owners, array components and bounds. It calls rawTypeOf
 * to compare a plain Class with a ParameterizedType.
 */
package io.privonor.wave

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/** Helpful type operations. */
public object JavaTypes {
  /**
   * At least one argument is required. The result has a null owner and its own copy of the
   * argument array.
   */
  @JvmStatic public fun newParameterizedType(rawType: Class<*>, vararg typeArguments: Type): ParameterizedTypeImpl {
    require(typeArguments.isNotEmpty()) { "Missing type arguments for $rawType" }
    return ParameterizedTypeImpl(null, rawType, arrayOf(*typeArguments))
  }

  /**
   * A generic array becomes the array class of its component's raw type, found by creating an
   * empty array: List<String>[] gives List[]. A type variable widens to Object. A wildcard uses
   * its first upper bound, so ? super T gives Object. Null, or any other Type, throws
   * IllegalArgumentException.
   */
  @JvmStatic public fun rawTypeOf(type: Type?): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as Class<*>
    is GenericArrayType -> java.lang.reflect.Array.newInstance(rawTypeOf(type.genericComponentType), 0).javaClass
    is TypeVariable<*> -> Any::class.java
    is WildcardType -> rawTypeOf(type.upperBounds[0])
    else -> {
      throw IllegalArgumentException(
        "Expected a Class, ParameterizedType, or GenericArrayType, but " +
          "<$type> is of type ${type?.javaClass?.name}",
      )
    }
  }

  /**
   * Identity comes first, so two nulls are equal. A null on only one side falls through to false.
   */
  @JvmStatic public fun equalTypes(one: Type?, other: Type?): Boolean = when {
    one === other -> true
    one is Class<*> -> when (other) {
      is GenericArrayType -> equalTypes(one.componentType, other.genericComponentType)

      // A class matches a parameterized type of itself whose arguments are its own type parameter bounds.
      is ParameterizedType -> {
        // Bounds are compared only when the raw classes match. Comparable, whose T is bounded by
        // Object, equals Comparable<Object> but not Comparable<String>.
        val rawEquals = rawTypeOf(one) == other.rawType
        if (rawEquals) {
          val typeParameterBounds = one.typeParameters.flatMap { it.bounds.toList() }
          typeParameterBounds == other.actualTypeArguments.toList()
        } else {
          one == other
        }
      }

      else -> one == other
    }

    one is ParameterizedType -> when (other) {
      is Class<*> -> {
        val rawEquals = one.rawType == rawTypeOf(other)
        if (rawEquals) {
          // This mirrors the Class-first case, so a Class and a ParameterizedType compare the same
          // in either order.
          val typeParameterBounds = other.typeParameters.map { it.bounds }.toTypedArray().flatten()
          typeParameterBounds == one.actualTypeArguments.toList()
        } else {
          false
        }
      }

      is ParameterizedType -> {
        // ParameterizedTypeImpl arguments are read directly; other implementations are read
        // through actualTypeArguments. Arguments are compared element by element with equals, not
        // with equalTypes. Owners are compared recursively, so two null owners match.
        val typeArguments = if (one is ParameterizedTypeImpl) one.typeArguments else one.actualTypeArguments
        val otherTypeArguments = if (other is ParameterizedTypeImpl) other.typeArguments else other.actualTypeArguments
        val ownerEquals = equalTypes(one.ownerType, other.ownerType)
        val rawEquals = one.rawType == other.rawType
        val typeParametersEquals = typeArguments contentEquals otherTypeArguments
        ownerEquals && rawEquals && typeParametersEquals
      }

      else -> false
    }

    one is GenericArrayType -> when (other) {
      is Class<*> -> equalTypes(other.componentType, one.genericComponentType)
      is GenericArrayType -> equalTypes(one.genericComponentType, other.genericComponentType)
      else -> false
    }

    // Both the upper and lower bound arrays must be equal element by element, in the same order.
    one is WildcardType -> if (other is WildcardType) {
      val upperBoundsEquals = one.upperBounds contentEquals other.upperBounds
      val lowerBoundsEquals = one.lowerBounds contentEquals other.lowerBounds
      upperBoundsEquals && lowerBoundsEquals
    } else {
      false
    }

    // Type variables match by name only within the identical declaring class, method or
    // constructor. Same-named variables from different declarations differ.
    one is TypeVariable<*> -> if (other is TypeVariable<*>) {
      val genericDeclarationEquals = one.genericDeclaration === other.genericDeclaration
      val nameEquals = one.name == other.name
      genericDeclarationEquals && nameEquals
    } else {
      false
    }

    else -> false
  }
}
