/*
 * Shared VastException instance reporting SCHEMA_VALIDATION_ERROR with message No Inline Ad Found.
 */
package io.privonor.wave;

public final class NoInlineAdError extends VastException {
	public static final NoInlineAdError INSTANCE = new NoInlineAdError();

	public NoInlineAdError() {
		super(ErrorCode.SCHEMA_VALIDATION_ERROR, "No Inline Ad Found", 4);
	}
}
