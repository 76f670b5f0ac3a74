/*
 * Pairs an array of choice strings with an okio Options set built elsewhere.
 */
package io.privonor.wave;

import okio.Options;

public final class OptionsHolder {
    public final String[] choices;
    public final Options optionSet;

    public OptionsHolder(String[] choices, Options optionSet) {
        this.choices = choices;
        this.optionSet = optionSet;
    }
}
