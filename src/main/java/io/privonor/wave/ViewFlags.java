/*
 * Immutable display options for a view. The no-argument constructor gives not visible, dismissible
 * and no dismiss callback, so onDismiss may be null.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;

public final class ViewFlags {
    public final boolean visible;
    public final boolean dismissible;
    public final Function0 onDismiss;

    public ViewFlags() {
        this(false, true, null);
    }

    public ViewFlags(boolean visible, boolean dismissible, Function0 function0) {
        this.visible = visible;
        this.dismissible = dismissible;
        this.onDismiss = function0;
    }
}
