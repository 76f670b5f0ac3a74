/*
 * Wraps a DOM Node with two values computed on first access: one from VideoClicksLookup over the
 * node, one from ClickTrackingLookup over this object.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.w3c.dom.Node;

public abstract class XmlNodeBase extends DomNodeWrapper {
    public final Lazy<Node> nodeLazy;
    public final Lazy derivedLazy;

    public XmlNodeBase(Node node) {
        super(node, 0);
        this.nodeLazy = LazyKt.lazy(new VideoClicksLookup(node));
        this.derivedLazy = LazyKt.lazy(new ClickTrackingLookup(this));
    }

    public XmlNodeBase(Node node, int flags) {
        // Delegates to the single-argument constructor without using the int.
        this(node);
    }
}
