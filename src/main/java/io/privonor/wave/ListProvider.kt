package io.privonor.wave

class ListProvider(
    val dep: ParentConfig,
) : Function0<List<*>> {
    override fun invoke(): List<*> {
        val lazyNodeView: LazyNodeView? = dep.nodeView.value
        val nodeViews = lazyNodeView?.nodeViews?.value
        // Gives an empty list when either the view or its list is null.
        return nodeViews.orEmpty()
    }
}
