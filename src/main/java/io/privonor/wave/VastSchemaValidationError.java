/*
 * Shared VastException for VAST schema validation failures, with error code
 * SCHEMA_VALIDATION_ERROR.
 */
package io.privonor.wave;

public final class VastSchemaValidationError extends VastException {
    /**
     * One instance is shared through INSTANCE, but the public constructor still allows others to
     * be created.
     */
    public static final VastSchemaValidationError INSTANCE = new VastSchemaValidationError();

    public VastSchemaValidationError() {
        super(ErrorCode.SCHEMA_VALIDATION_ERROR, "Vast Schema validation error", 4);
    }
}
