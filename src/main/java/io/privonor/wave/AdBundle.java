package io.privonor.wave;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holder for an ad's metadata and creative; expiresAt may be null.
 */
public final class AdBundle {

    @NonNull
    public final AdMetadata metadata;
    @Nullable
    public final Long expiresAt;

    @NonNull
    public final ResultPair creative;

    public AdBundle(
            @NonNull final AdMetadata metadata,
            @Nullable final Long expiresAt,
            @NonNull final ResultPair creative
    ) {
        this.metadata = metadata;
        this.expiresAt = expiresAt;
        this.creative = creative;
    }
}
