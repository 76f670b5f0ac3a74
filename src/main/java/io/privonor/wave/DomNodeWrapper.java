/*
 * Wraps a DOM node and lazily derives data from it through TrackingEventsLookup on first access.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.w3c.dom.Node;

public abstract class DomNodeWrapper {
	public final Lazy lazyData;
	public final Node node;

	public DomNodeWrapper(Node node) {
		this.node = node;
		this.lazyData = LazyKt.lazy(new TrackingEventsLookup(this));
	}

	public DomNodeWrapper(Node node, int i) {
		this(node);
	}
}
