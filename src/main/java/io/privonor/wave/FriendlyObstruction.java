/*
 * Immutable holder pairing a view with its Open Measurement obstruction purpose and a free-text
 * description, all set once in the constructor.
 */
package io.privonor.wave;

import android.view.View;

import com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose;

public final class FriendlyObstruction {
    public final String description;
    public final FriendlyObstructionPurpose purpose;
    public final View view;

    public FriendlyObstruction(View view, FriendlyObstructionPurpose friendlyObstructionPurpose, String str) {
        this.view = view;
        this.purpose = friendlyObstructionPurpose;
        this.description = str;
    }
}
