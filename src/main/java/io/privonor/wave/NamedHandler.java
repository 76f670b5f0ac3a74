/*
 * Base for named impression handlers. accepts admits every ad unless a subclass overrides it, and
 * subclasses must implement handle.
 */
package io.privonor.wave;

public abstract class NamedHandler {
    public final String name;

    public NamedHandler(String name) {
        this.name = name;
    }

    public boolean accepts(AdImpressionInfo adInfo) {
        return true;
    }

    public abstract void handle(ImpressionLogger logger);

}
