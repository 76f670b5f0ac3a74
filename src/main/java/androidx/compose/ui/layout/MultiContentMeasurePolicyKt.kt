/*
 * Lets a multi-content measure policy be used where a single MeasurePolicy is expected. Each of
 * the five overrides ignores the flat measurables it is given and gets grouped child lists from
 * getChildrenOfVirtualChildren for the current scope. It then forwards those lists, with the
 * unchanged width, height or constraints, to the matching method of the wrapped policy.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.node.getChildrenOfVirtualChildren
import androidx.compose.ui.unit.Constraints

/**
 * Adapts this [MultiContentMeasurePolicy] to a [MeasurePolicy]. Every call gets the children
 * of the virtual children in place of the flat measurables.
 */
fun MultiContentMeasurePolicy.createMeasurePolicy(): MeasurePolicy = with(this) {
    // Because with(this) makes the wrapped policy a receiver, each unqualified call below takes a
    // list of lists as its argument. That argument type selects the wrapped policy's overload
    // rather than the override being defined.
    object : MeasurePolicy {
        override fun IntrinsicMeasureScope.maxIntrinsicHeight(
            measurables: List<IntrinsicMeasurable>,
            width: Int
        ): Int = maxIntrinsicHeight(getChildrenOfVirtualChildren(this), width)

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(
            measurables: List<IntrinsicMeasurable>,
            height: Int
        ): Int = maxIntrinsicWidth(getChildrenOfVirtualChildren(this), height)

        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult = measure(getChildrenOfVirtualChildren(this), constraints)

        override fun IntrinsicMeasureScope.minIntrinsicHeight(
            measurables: List<IntrinsicMeasurable>,
            width: Int
        ): Int = minIntrinsicHeight(getChildrenOfVirtualChildren(this), width)

        override fun IntrinsicMeasureScope.minIntrinsicWidth(
            measurables: List<IntrinsicMeasurable>,
            height: Int
        ): Int = minIntrinsicWidth(getChildrenOfVirtualChildren(this), height)
    }
}
