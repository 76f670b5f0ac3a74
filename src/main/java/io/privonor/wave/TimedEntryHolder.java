/*
 * Keeps one TimedEntry reference and passes 0 to AbstractBase's constructor.
 */
package io.privonor.wave;

public final class TimedEntryHolder extends AbstractBase{
    public final TimedEntry entry;


    public TimedEntryHolder(TimedEntry entry) {
        super(0);


        this.entry = entry;

    }
}
