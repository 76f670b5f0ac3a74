/*
 * Returns the media file list held by the wrapper's lazy node view, or an empty list when the view
 * or its list is null.
 */
package io.privonor.wave

class ListProvider(
    val dep: XmlNodeWrapper2,
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        val lazyNodeView = dep.nodeView.value as LazyNodeView?
        val nodeViews = lazyNodeView?.mediaFileListLazy?.value as List<*>?
        return nodeViews.orEmpty()
    }
}
