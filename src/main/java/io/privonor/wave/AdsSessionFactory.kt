package io.privonor.wave

internal object AdsSessionFactory : () -> NearestPicker {

    /**
     * Builds a new NearestPicker on each call. All of them share the same picker source.
     */
    override fun invoke(): NearestPicker {
        val source = LazyRegistry.pickerSource.value
        return NearestPicker(source)
    }
}
