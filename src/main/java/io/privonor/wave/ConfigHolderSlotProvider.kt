package io.privonor.wave

/**
 * Lambda providing the lazily created ConfigHolder.
 */
object ConfigHolderSlotProvider : () -> ConfigHolder {

    /**
     * The cast fails if the shared dependency holds another type.
     */
    override fun invoke(): ConfigHolder = WaveContext.dependency35.value as ConfigHolder
}
