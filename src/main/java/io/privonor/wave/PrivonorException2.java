/*
 * Checked exception whose localized message joins its own message with the message of its cause.
 */
package io.privonor.wave;

public class PrivonorException2 extends Exception {
    public PrivonorException2(int n, String str) {
        // Bit 0 of n selects the default message "PrivonorException" over str.
        this((n & 1) != 0 ? "PrivonorException" : str, null);
    }

    /**
     * th may be null, as it is when the int constructor delegates here.
     */
    public PrivonorException2(String str, final Throwable th) {
        super(str, th);
    }

    @Override
    public final String getLocalizedMessage() {
        StringBuilder builder = new StringBuilder("Error Message: ");
        Throwable th = this.getCause();
        // Without a cause, or with a cause that has no message, the second line reads "null", as
        // in "Error Message: x \nnull".
        Object object = th != null ? th.getMessage() : null;
        return builder.append(this.getMessage())
                .append(" \n")
                .append(object)
                .toString();
    }
}
