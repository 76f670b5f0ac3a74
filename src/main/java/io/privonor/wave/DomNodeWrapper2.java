package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.w3c.dom.Node;

public final class DomNodeWrapper2 extends NodeBase {
    /**
     * Both loaders run on first access only; getNodeView forces the secondary one.
     */
    public final Lazy secondary$delegate = LazyKt.lazy(new XmlNodeProvider(this));
    public final Lazy auxiliary$delegate = LazyKt.lazy(new TrackingFilter(this));

    public DomNodeWrapper2(Node node) {
        super(node, 0);
    }

    @Override
    public final XmlNodeBase getNodeView() {
        return (XmlNode) this.secondary$delegate.getValue();
    }
}
