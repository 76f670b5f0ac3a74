/*
 * A JSON collection adapter that reads into a LinkedHashSet, so duplicate elements collapse and
 * first-seen order is kept.
 */
package io.privonor.wave;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class SetCollectionAdapter extends CollectionJsonAdapter {
    public SetCollectionAdapter(JsonAdapter jsonAdapter) {
        super(jsonAdapter, 0);
    }

    @Override // io.privonor.wave.CollectionJsonAdapter
    public final Collection newCollection() {
        return new LinkedHashSet();
    }
}
