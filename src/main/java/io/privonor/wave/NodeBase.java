/*
 * Base for a VAST ad element that keeps its DOM node and exposes derived views as Lazy values.
 * Each initializer receives this and runs on first access only, after the constructor has stored
 * node. Kotlin's lazy defaults to synchronized mode, so each view is computed at most once even
 * across threads, and later reads share the same result.
 */
package io.privonor.wave;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.w3c.dom.Node;

/**
 * The InLine or Wrapper element of a VAST ad: what both carry, each read on first access. The
 * subclass gives the view of its Linear creative.
 */
public abstract class NodeBase {
    /**
     * Set in the constructor body, after the Lazy fields are created; that is harmless only
     * because none is read during construction.
     */
    public final Node node;

    /** The first Linear element under the creatives, or null. */
    public final Lazy lazyNode = LazyKt.lazy(new VastLinearFinder(this));

    /** The Impression URLs. */
    public final Lazy lazySet = LazyKt.lazy(new ImpressionSetLambda(this));

    /** Every Companion, as an XmlNodeWrapper. */
    public final Lazy<List<XmlNodeWrapper>> children = (Lazy) LazyKt.lazy(new CompanionAdsParser(this));

    /** The companions that have a resource to show. */
    public final Lazy<List<Object>> items = (Lazy) LazyKt.lazy(new ServingFilter(this));

    /** The Tracking nodes of the Linear creative. */
    public final Lazy<List<Object>> trackingNodes = (Lazy) LazyKt.lazy(new ListValueProvider(this));

    /** The ClickTracking URLs of the Linear creative. */
    public final Lazy<Set<String>> stringSet = (Lazy) LazyKt.lazy(new LogTagSetProvider(this));

    /**
     * Parsed on first access and then cached like the other views.
     */
    public final Lazy<List<VerificationScript>> verifications = (Lazy) LazyKt.lazy(new VerificationsParser(this));

    public final Lazy universalAdIds = LazyKt.lazy(new UniversalAdIdsReader(this));

    /**
     * flags is ignored.
     */
    public NodeBase(Node node, int flags) {
        this.node = node;
    }

    public abstract XmlNodeBase getNodeView();
}
