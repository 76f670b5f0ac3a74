// Stand-in for compose-ui's measure and intrinsic-measure types of androidx.compose.ui.layout (androidx.compose.ui; JetBrains' JVM build 1.8.0 compiles
// createMeasurePolicy, but its layout nodes need Skia's native library, which it has for no Arm
// machine, and later builds need a newer Kotlin): only what createMeasurePolicy uses.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

interface IntrinsicMeasurable

interface Measurable : IntrinsicMeasurable

interface IntrinsicMeasureScope

interface MeasureScope : IntrinsicMeasureScope

interface MeasureResult {
    val width: Int
    val height: Int
}

/**
 * Here, as in MultiContentMeasurePolicy below, every method is abstract, while Compose declares
 * both as fun interfaces whose intrinsic-size methods have default bodies.
 */
interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int

    fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int

    fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int

    fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int
}

/**
 * A policy for a layout with several contents: it gets the children of each content as one list.
 */
interface MultiContentMeasurePolicy {
    fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<List<IntrinsicMeasurable>>, height: Int): Int

    fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<List<IntrinsicMeasurable>>, width: Int): Int

    fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<List<IntrinsicMeasurable>>, height: Int): Int

    fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<List<IntrinsicMeasurable>>, width: Int): Int
}
