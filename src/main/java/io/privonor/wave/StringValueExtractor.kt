/*
 * Function object that maps a tree node to the value of its lazyPath.
 */
package io.privonor.wave

object StringValueExtractor : Function1<TreeNode, String?> {
  override operator fun invoke(node: TreeNode): String? = node.lazyPath.value
}
