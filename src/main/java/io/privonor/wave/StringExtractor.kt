/*
 * Casts the argument to TreeNode and returns its lazily computed path string.
 */
package io.privonor.wave

object StringExtractor : (Any?) -> String {
    override fun invoke(p1: Any?): String = (p1 as TreeNode).lazyPath.value as String
}
