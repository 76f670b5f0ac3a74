/*
 * Chooses TRACKING when the owner's footer list is empty and SERVING otherwise; a footer that is
 * not a List makes the cast throw.
 */
package io.privonor.wave

class ServingModeProvider(private val owner: XmlNodeWrapper) : () -> ServingState {
    override fun invoke() = if ((owner.footer.value as List<*>).isEmpty()) ServingState.TRACKING else ServingState.SERVING
}
