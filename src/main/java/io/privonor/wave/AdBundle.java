/*
 * Immutable holder bundling an ad's status metadata with an optional expiry value and an optional
 * creative; the constructor stores the three arguments unchanged and checks nothing.
 */
package io.privonor.wave;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdBundle {

    @NonNull
    public final AdStatus metadata;
    @Nullable
    public final Long expiresAt;

    @Nullable
    public final ResultPair creative;

    public AdBundle(
            @NonNull final AdStatus metadata,
            @Nullable final Long expiresAt,
            @Nullable final ResultPair creative
    ) {
        this.metadata = metadata;
        this.expiresAt = expiresAt;
        this.creative = creative;
    }
}
