/*
 * Checks that createMeasurePolicy turns a MultiContentMeasurePolicy into a single-list policy that
 * groups the scope node's children by content. The scope node holds two content nodes, with two
 * children and one child. The policy under test reports the shape of the groups back as plain
 * numbers. That lets both measure and an intrinsic query be compared with the expected grouping.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasureScopeWithLayoutNode
import androidx.compose.ui.unit.Constraints
import org.junit.Assert.assertEquals
import org.junit.Test

class CreateMeasurePolicyTest {

    // A node laid out with two contents: the first holds two children, the second one.
    private val scope = object : MeasureScopeWithLayoutNode {
        override val layoutNode = LayoutNode().apply {
            children += LayoutNode().apply { children += listOf(LayoutNode(), LayoutNode()) }
            children += LayoutNode().apply { children += LayoutNode() }
        }
    }

    // Answers with the sizes of the groups it gets, so the test sees how the children were grouped.
    private val multiContentPolicy = object : MultiContentMeasurePolicy {
        override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints) =
            object : MeasureResult {
                override val width = measurables.size
                override val height = measurables.sumOf { it.size }
            }

        override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<List<IntrinsicMeasurable>>, height: Int) =
            sizes(measurables)

        override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<List<IntrinsicMeasurable>>, width: Int) =
            sizes(measurables)

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<List<IntrinsicMeasurable>>, height: Int) =
            sizes(measurables)

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<List<IntrinsicMeasurable>>, width: Int) =
            sizes(measurables)

        // Joins each group's size as digits, so groups of 2 then 1 give "21", which also shows
        // that the groups kept their order.
        private fun sizes(measurables: List<List<IntrinsicMeasurable>>) = measurables.joinToString("") { it.size.toString() }.toInt()
    }

    @Test
    fun measurePolicyGetsTheChildrenOfEachContentAsOneGroup() {
        val policy = multiContentPolicy.createMeasurePolicy()

        // The measurables passed in are empty, so the expected 2 groups and 3 children come from
        // scope's layoutNode, not from this argument.
        val result = with(policy) { scope.measure(emptyList(), Constraints()) }
        val width = with(policy) { scope.maxIntrinsicWidth(emptyList(), 0) }

        assertEquals(2, result.width)
        assertEquals(3, result.height)
        assertEquals(21, width)
    }
}
