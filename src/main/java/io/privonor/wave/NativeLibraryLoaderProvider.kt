/*
 * Creates a fresh NativeLibraryLoader each time it is invoked; nothing is cached.
 */
package io.privonor.wave

internal object NativeLibraryLoaderProvider : () -> NativeLibraryLoader {
    override fun invoke(): NativeLibraryLoader = NativeLibraryLoader()
}
