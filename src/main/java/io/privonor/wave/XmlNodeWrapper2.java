/*
 * Wraps a DOM node with four lazily built values: three providers take this wrapper, while
 * nodeData's AdServingIdLookup takes the raw node. getNodeView casts the nodeView value to
 * LazyNodeView, so its provider must yield one.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.w3c.dom.Node;

public final class XmlNodeWrapper2 extends NodeBase {

    public final Lazy nodeView = LazyKt.lazy(new NodeWrapperProvider(this));

    public final Lazy detailsValue = LazyKt.lazy(new ListProvider(this));

    public final Lazy extrasValue = LazyKt.lazy(new ValueStringGetter(this));

    public final Lazy nodeData;

    public XmlNodeWrapper2(Node node) {
        super(node, 0);
        this.nodeData = LazyKt.lazy(new AdServingIdLookup(node));
    }

    @Override // io.privonor.wave.NodeBase
    public final XmlNodeBase getNodeView() {
        return (LazyNodeView) this.nodeView.getValue();
    }
}
