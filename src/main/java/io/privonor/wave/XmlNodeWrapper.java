/*
 * Wraps a DOM node and exposes several values parsed from it. Each value is computed lazily on
 * first access and then cached, so building the wrapper parses nothing. getFormat reads the model
 * value and triggers that parse the first time it is called.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.w3c.dom.Node;

public final class XmlNodeWrapper extends DomNodeWrapper implements AdFormatSource {
    public final Lazy body;
    public final Lazy extras;
    public final Lazy footer;
    public final Lazy header;
    public final Lazy meta;
    public final Lazy model;

    public XmlNodeWrapper(Node node) {
        super(node, 0);
        this.model = LazyKt.lazy(new AssetSizeReader(this, node));
        this.header = LazyKt.lazy(new CompanionClickTrackingProvider(node));
        this.body = LazyKt.lazy(new CompanionClickThroughLookup(node));
        this.footer = LazyKt.lazy(new XmlChildParser(node));
        this.meta = LazyKt.lazy(new RenderingModeParser(node));
        this.extras = LazyKt.lazy(new ServingModeProvider(this));
    }

    @Override // io.privonor.wave.AdFormatSource
    public final Size getFormat() {
        // The first call runs the model initializer on the node, and later calls return the cached
        // Size.
        return (Size) this.model.getValue();
    }
}
