/*
 * Shared singleton CodedError subtype, built with the arguments 1 and 0.
 */
package io.privonor.wave;

public final class ChannelState extends CodedError {
    public static final ChannelState INSTANCE = new ChannelState();

    public ChannelState() {
        super(1, 0);
    }
}
