/*
 * Mutable consent record holding three nullable Boolean choices for advertising, analytics and
 * marketing, plus an item list that starts empty.
 */
package io.privonor.wave;

import java.util.ArrayList;

public final class ConsentState {

    public Boolean advertising;
    public Boolean analytics;
    public Boolean marketing;
    public final ArrayList items = new ArrayList();

    public ConsentState() {}

    public final Boolean getAnalytics() {
        return this.analytics;
    }
}
