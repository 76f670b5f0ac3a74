/*
 * Internal, so only this module can implement it or call destroy.
 */
package io.adn.sdk.internal.common.model

/** Something that holds resources until destroy is called. */
internal interface Destroyable {
    fun destroy()
}
