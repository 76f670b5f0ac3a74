/*
 * Exception type that passes its numeric code to CodedError, with 0 as the second argument.
 */
package io.privonor.wave;

public final class ErrorWithCode extends CodedError {
    public ErrorWithCode(int code) {
        super(code, 0);
    }
}
