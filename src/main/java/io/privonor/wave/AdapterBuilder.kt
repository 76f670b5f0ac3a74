/*
 * Collects JSON adapter factories and turns an object's annotated conversion methods into one
 * factory before building a Moshi instance. add inserts each factory at a running index, so
 * factories added through it keep their call order. addAdapter walks the adapter's class and its
 * superclasses and sorts every method marked with RuntimeMarker2 or FromJsonMarker into a binder
 * by its signature. It rejects a second method for the same type and qualifiers, then passes both
 * binder lists to AnnotatedAdapterFactory through add. The error messages call these two kinds of
 * method @ToJson and @FromJson.
 */
package io.privonor.wave

import java.lang.reflect.ParameterizedType

public class AdapterBuilder {
    public val items: ArrayList<JsonAdapterFactory> = ArrayList()
    /**
     * index counts the factories inserted through add. Each new one goes at that position, after
     * earlier add calls and ahead of anything that sits beyond it in items.
     */
    public var index: Int = 0

    public fun add(factory: JsonAdapterFactory): AdapterBuilder {
        items.add(index++, factory)
        return this
    }

    public fun addAdapter(adapter: Any): AdapterBuilder {
        val toList: MutableList<ReflectiveMethodBinder> = ArrayList()
        val fromList: MutableList<ReflectiveMethodBinder> = ArrayList()

        // generateSequence starts at the adapter's runtime class and uses
        // SuperclassLookup.INSTANCE to get each next class, stopping when it yields null.
        // Inherited annotated methods are therefore visited after the subclass's own methods.
        for (type in generateSequence(adapter::class.java, SuperclassLookup.INSTANCE)) {
            for (method in type.declaredMethods) {
                if (method.isAnnotationPresent(RuntimeMarker2::class.java)) {
                    // Making the method accessible lets private or package-private annotated
                    // methods be invoked later through the binder.
                    method.isAccessible = true
                    val returnType = method.genericReturnType
                    val parameterTypes = method.genericParameterTypes
                    val parameterAnnotations = method.parameterAnnotations

                    // Delegate form: first param is JsonWriter, any params after the value are JsonAdapter delegates, return type is void
                    val isInjectMode = parameterTypes.size >= 2 &&
                        parameterTypes[0] == JsonWriter::class.java &&
                        returnType == Void.TYPE &&
                        (2 until parameterTypes.size).all {
                            val p = parameterTypes[it]
                            p is ParameterizedType && p.rawType == JsonAdapter::class.java
                        }

                    // Example: void toJson(JsonWriter, Point, JsonAdapter<Int>) has three params,
                    // a void return and a JsonAdapter at index 2, so it becomes a
                    // ToJsonDelegateBinder for Point. A plain (JsonWriter, Point) method also
                    // qualifies, because the range 2 until 2 is empty. String toJson(Point) takes
                    // the single-value branch instead.
                    val combinedAnnotations: ReflectiveMethodBinder = when {
                        isInjectMode -> {
                            // In the writer form, qualifiers come from the annotations on the
                            // value parameter at index 1, not from the method.
                            val toResult = EmptyAnnotations.fromArray(parameterAnnotations[1])
                            val typeList = parameterTypes[1]
                            val totalParams = parameterTypes.size
                            ToJsonDelegateBinder(totalParams, adapter, method, typeList, toResult)
                        }
                        // In the single-value form the value type is the first parameter and the
                        // output is the return type. The method's annotations and the parameter's
                        // annotations are kept as separate sets.
                        parameterTypes.size == 1 && returnType != Void.TYPE -> {
                            val annotations = EmptyAnnotations.fromArray(method.annotations)
                            val firstParam = EmptyAnnotations.fromArray(parameterAnnotations[0])
                            // Nullability is detected by the annotation's simple name, so an
                            // annotation class named Nullable counts whatever package it is in.
                            val isNullable = parameterAnnotations[0].any { it.annotationType().simpleName == "Nullable" }
                            ReflectiveFieldAdapter(
                                firstParam,
                                adapter,
                                method,
                                isNullable,
                                parameterTypes,
                                returnType,
                                annotations,
                                parameterTypes[0],
                                parameterTypes.size,
                            )
                        }
                        else -> {
                            // Any other shape is rejected when addAdapter runs, not later during
                            // serialization. Examples are a void method taking only the value, or
                            // a writer method whose extra params are not JsonAdapter types.
                            throw IllegalArgumentException(
                                """
              Unexpected signature for $method.
              @ToJson method signatures may have one of the following structures:
                  <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;
                  <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;
                  <any access modifier> R toJson(T value) throws <any>;

            """.trimIndent(),
                            )
                        }
                    }

                    // A match for the same type and qualifiers among the binders already collected
                    // fails fast. A superclass method that duplicates a subclass method also
                    // fails, because superclasses are visited later.
                    val combined = TypeAdapterLookup.findAdapter(toList, combinedAnnotations.type, combinedAnnotations.qualifiers)
                    if (combined != null) {
                        throw IllegalStateException(
                            "Conflicting @ToJson methods:\n" +
                                "    ${combined.method}\n" +
                                "    ${combinedAnnotations.method}",
                        )
                    }
                    toList.add(combinedAnnotations)
                }

                // A method carrying both markers is classified and checked against each list
                // independently.
                if (method.isAnnotationPresent(FromJsonMarker::class.java)) {
                    method.isAccessible = true
                    val methodReturnType = method.genericReturnType
                    val result = EmptyAnnotations.fromArray(method.annotations)
                    val parameterTypes = method.genericParameterTypes
                    val paramAnnotations = method.parameterAnnotations

                    // Delegate form: first param is JsonReader, remaining params are JsonAdapter delegates, return type is not void
                    val methodConfig: ReflectiveMethodBinder = when {
                        // Example: R fromJson(JsonReader) qualifies, since the range 1 until 1 is
                        // empty, and so does fromJson(JsonReader, JsonAdapter<String>). A void
                        // fromJson(JsonReader) falls through to the error branch.
                        parameterTypes.isNotEmpty() &&
                            parameterTypes[0] == JsonReader::class.java &&
                            methodReturnType != Void.TYPE &&
                            (1 until parameterTypes.size).all { i ->
                                val p = parameterTypes[i]
                                p is ParameterizedType && p.rawType == JsonAdapter::class.java
                            } -> {
                            ReflectiveParamConverter(
                                parameterTypes.size,
                                adapter,
                                method,
                                methodReturnType,
                                result,
                            )
                        }
                        // Here result holds the method's own annotations and resultList the
                        // parameter's annotations, and both are passed to DelegatingField.
                        parameterTypes.size == 1 && methodReturnType != Void.TYPE -> {
                            val resultList = EmptyAnnotations.fromArray(paramAnnotations[0])
                            val isNullable = paramAnnotations[0].any { it.annotationType().simpleName == "Nullable" }
                            DelegatingField(
                                methodReturnType,
                                result,
                                adapter,
                                method,
                                isNullable,
                                parameterTypes,
                                resultList,
                                parameterTypes.size,
                            )
                        }
                        else -> {
                            throw IllegalArgumentException(
                                """
              Unexpected signature for $method.
              @FromJson method signatures may have one of the following structures:
                  <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;
                  <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;
                  <any access modifier> R fromJson(T value) throws <any>;

            """.trimIndent(),
                            )
                        }
                    }

                    val methodResult = TypeAdapterLookup.findAdapter(fromList, methodConfig.type, methodConfig.qualifiers)
                    if (methodResult != null) {
                        throw IllegalStateException(
                            "Conflicting @FromJson methods:\n" +
                                "    ${methodResult.method}\n" +
                                "    ${methodConfig.method}",
                        )
                    }

                    fromList.add(methodConfig)
                }
            }
        }

        // An object with no marked methods anywhere in its class hierarchy is rejected rather than
        // producing an empty factory.
        require(toList.isNotEmpty() || fromList.isNotEmpty()) {
            "Expected at least one @ToJson or @FromJson method on " + adapter::class.java.name
        }

        // The factory goes through add, so it takes the next ordered slot after any factories
        // added earlier.
        add(AnnotatedAdapterFactory(toList, fromList))
        return this
    }

    fun build(): Moshi = Moshi(this)
}
