/*
 * Holds a name and an optional parent, null for a root, plus a string that QualifiedNameBuilder
 * computes once, on first access.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TreeNode {
  public final String name;
  public final TreeNode parent;
  public final Lazy<String> lazyPath = LazyKt.lazy(new QualifiedNameBuilder(this));

  public TreeNode(String str) {
    this(str, null);
  }

  public TreeNode(String str, TreeNode treeNode) {
    this.name = str;
    this.parent = treeNode;
  }
}
