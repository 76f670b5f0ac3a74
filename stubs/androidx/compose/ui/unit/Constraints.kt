// Stand-in for compose-ui's androidx.compose.ui.unit.Constraints (androidx.compose.ui; JetBrains' JVM build 1.8.0 compiles
// createMeasurePolicy, but its layout nodes need Skia's native library, which it has for no Arm
// machine, and later builds need a newer Kotlin): only what createMeasurePolicy uses.
package androidx.compose.ui.unit

/**
 * No range checks here; Compose rejects negative or inverted bounds.
 */
class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Int.MAX_VALUE,
    val minHeight: Int = 0,
    val maxHeight: Int = Int.MAX_VALUE,
)
