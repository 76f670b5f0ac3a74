/*
 * Divides each side of the primary size by scale and adds 0.5 before converting to Int.
 */
package io.privonor.wave

class ScaledSizeProvider(val holder: LazyPair) : Function0<Size> {
    override fun invoke(): Size {
        val source = holder.primary
        return Size(
            (source.width / holder.scale + .5).toInt(),
            (source.height / holder.scale + .5).toInt()
        )
    }
}
