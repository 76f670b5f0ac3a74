package io.privonor.wave;

/**
 * A state stored as a number: the IDFV state saved in the prefs, read back as ChannelState (1),
 * ShortState (2) or ErrorWithCode (any other code).
 */
public abstract class CodedError {
    public final int code;

    public CodedError(int code) {
        this.code = code;
    }

    /**
     * The second argument is ignored; only the code is stored.
     */
    public CodedError(int code, int i) {
        this(code);
    }
}
