/*
 * Prefixes the node's name with its parent's lazily held path and a dot; a node with no parent
 * path yields only its name. For example, a parent path "a.b" and the name "c" give "a.b.c".
 */
package io.privonor.wave

private class QualifiedNameBuilder(private val source: TreeNode) : () -> String {
    override fun invoke(): String {
        val parentQualifiedName = source.parent?.lazyPath?.value?.plus(".") ?: ""
        return StringBuilder()
            .append(parentQualifiedName)
            .append(source.name)
            .toString()
    }
}
