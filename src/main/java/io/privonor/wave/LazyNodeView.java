/*
 * Wraps an XML node with four values computed on first access rather than in the constructor; two
 * lookups take the node and two take this view, so they can reach its other members when
 * evaluated.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.w3c.dom.Node;

public final class LazyNodeView extends XmlNodeBase {
    public final Lazy nodeValueLazy;
    public final Lazy mediaFileListLazy;
    public final Lazy mediaFilesLazy;
    public final Lazy clickThroughLazy;

    public LazyNodeView(Node node) {
        super(node, 0);
        this.nodeValueLazy = LazyKt.lazy(new DurationLookup(node));
        this.clickThroughLazy = LazyKt.lazy(new ClickThroughLookup(this));
        this.mediaFilesLazy = LazyKt.lazy(new MediaFilesLookup(node));
        this.mediaFileListLazy = LazyKt.lazy(new MediaFileListSupplier(this));
    }
}
