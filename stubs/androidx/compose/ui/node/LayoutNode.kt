// Stand-in for compose-ui's androidx.compose.ui.node's LayoutNode and getChildrenOfVirtualChildren (androidx.compose.ui; JetBrains' JVM build 1.8.0 compiles
// createMeasurePolicy, but its layout nodes need Skia's native library, which it has for no Arm
// machine, and later builds need a newer Kotlin): only what createMeasurePolicy uses.
package androidx.compose.ui.node

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

/**
 * A node of the layout tree; a layout with several contents has one virtual child per content.
 */
class LayoutNode : Measurable {
    /**
     * Public and freely mutable in this stub, while Compose's internal LayoutNode exposes its
     * children read-only.
     */
    val children: MutableList<LayoutNode> = mutableListOf()
}

/**
 * The scope a node is measured in.
 */
interface MeasureScopeWithLayoutNode : MeasureScope {
    val layoutNode: LayoutNode
}

/**
 * The children of each virtual child of the node being measured, one list per content.
 */
fun getChildrenOfVirtualChildren(scope: IntrinsicMeasureScope): List<List<Measurable>> =
    (scope as MeasureScopeWithLayoutNode).layoutNode.children.map { it.children }
