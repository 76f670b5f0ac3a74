package io.privonor.wave

/**
 * Builds a new NativeLibraryLoader on each call.
 */
private object NativeLibraryLoaderProvider : () -> NativeLibraryLoader {
    override fun invoke(): NativeLibraryLoader = NativeLibraryLoader()
}
