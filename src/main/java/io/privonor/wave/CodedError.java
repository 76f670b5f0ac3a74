/*
 * Base for scope codes; a subclass passes its code, which is stored unchanged in the final field.
 */
package io.privonor.wave;

/**
 * The scope a stored IFV was issued for, by its code: 1 and 2 are the two known scopes
 * (ChannelState, ShortState), any other code is kept as it came (ErrorWithCode).
 */
public abstract class CodedError {
    public final int code;

    public CodedError(int code, int mask) {
        this.code = code;
    }
}
