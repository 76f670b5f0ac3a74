/*
 * Shared singleton AbstractBase subtype that passes 0 to its base constructor.
 */
package io.privonor.wave;

public final class DefaultOption extends AbstractBase {
    public static final DefaultOption INSTANCE = new DefaultOption();

    public DefaultOption() {
        super(0);
    }
}
