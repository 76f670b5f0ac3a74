/*
 * Supplies JSON adapters for array types, both generic arrays such as T[] and array classes such
 * as String[]. It builds an adapter for the element type and wraps it in an array adapter that
 * also accepts null. A non-array class has a null component type and so gets no adapter.
 */
package io.privonor.wave;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Set;

public final class ArrayTypeAdapterFactory implements JsonAdapterFactory {
  @Override
  public final JsonAdapter create(Type type, Set set, Moshi moshi) {
    Type elementType;
    if (type instanceof GenericArrayType) {
      elementType = ((GenericArrayType) type).getGenericComponentType();
    } else if (type instanceof Class) {
      elementType = ((Class) type).getComponentType();
    } else {
      return null;
    }

    // Only unannotated array types are handled here.
    if (elementType == null || !set.isEmpty()) {
      return null;
    }

    Class<?> rawElementType = JavaTypes.rawTypeOf(elementType);
    JsonAdapter elementTypeAdapter = moshi.adapter(elementType, AnnotationSets.NONE, null);
    return new ArrayJsonAdapter(rawElementType, elementTypeAdapter).nullSafe();
  }
}
