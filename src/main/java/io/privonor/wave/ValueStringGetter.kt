/*
 * Casts the owner's node view to LazyNodeView and returns its lazily loaded node value as a
 * String. It returns null when the view or value is null, and a non-null value of another type
 * makes the cast throw.
 */
package io.privonor.wave

internal class ValueStringGetter(private val owner: XmlNodeWrapper2) : () -> String? {
    override fun invoke(): String? {
        return (owner.nodeView.value as LazyNodeView?)?.nodeValueLazy?.value as String?
    }
}
