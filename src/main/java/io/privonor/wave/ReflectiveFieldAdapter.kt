/*
 * Extends ReflectiveMethodBinder to write a value: invokeWithOne passes it to the bound method,
 * and the result goes to a delegate picked in bindArguments. bindArguments must run before write,
 * because delegate is lateinit.
 */
package io.privonor.wave

import java.lang.reflect.Method
import java.lang.reflect.Type

internal class ReflectiveFieldAdapter(
    private val annotations: Set<Annotation>,
    target: Any?,
    method: Method,
    optional: Boolean,
    private val types: Array<Type>,
    private val returnType: Type,
    private val targetAnnotations: Set<Annotation>,
    type: Type,
    qualifier: Int,
) : ReflectiveMethodBinder(1, type, qualifier, annotations, target, method, optional) {
    private lateinit var delegate: Gi<Any?>

    override fun bindArguments(moshi: Ai, factory: Ei) {
        super.bindArguments(moshi, factory)
        // The overload that takes factory is used only when Pu.a matches types[0] with returnType
        // and both annotation sets are equal; otherwise the two-argument lookup is used.
        delegate = if (Pu.a(types[0], returnType) && annotations == targetAnnotations) {
            moshi.a(factory, returnType, targetAnnotations)
        } else {
            moshi.a(returnType, targetAnnotations)
        }
    }

    override fun write(writer: Ui, value: Any?) {
        delegate.a(writer, invokeWithOne(value))
    }
}
