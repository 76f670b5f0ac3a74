/*
 * Binds a reflected adapter method whose JSON input is first read by a delegate adapter and then
 * passed to the method.
 */
package io.privonor.wave

import java.lang.reflect.Method
import java.lang.reflect.Type

internal class DelegatingField(
  private val adapterType: Type,
  private val adapterQualifiers: Set<Annotation?>,
  target: Any?,
  method: Method,
  optional: Boolean,
  private val type2: Array<Type>,
  private val qualifiers2: Set<Annotation?>,
  parameterIndex: Int
) : ReflectiveMethodBinder(1, adapterType, parameterIndex, adapterQualifiers, target, method, optional) {
  lateinit var delegate: JsonAdapter<Any>

  /**
   * bindArguments must run first; otherwise reading the lateinit delegate throws.
   */
  override fun read(reader: JsonReader): Any {
    return invokeWithOne(delegate.fromJson(reader))
  }

  override fun bindArguments(moshi: Moshi, factory: JsonAdapterFactory) {
    super.bindArguments(moshi, factory)
    // The lookup that also takes factory is used only when the delegate's type and qualifiers
    // equal this binder's own.
    delegate = if (TypeUtil.typesEqual(type2[0], adapterType) && qualifiers2 == adapterQualifiers)
      moshi.adapter(factory, type2[0], qualifiers2)
    else moshi.adapter(
      type2[0],
      qualifiers2
    )
  }

}
