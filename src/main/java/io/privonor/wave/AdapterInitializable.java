/*
 * Base for adapters that are started with an Android context, a holder and a marker.
 */
package io.privonor.wave;

import android.content.Context;

public abstract class AdapterInitializable {
    public abstract void initialize(Context context, EmptyHolder5 holder, Marker2 marker);
}
