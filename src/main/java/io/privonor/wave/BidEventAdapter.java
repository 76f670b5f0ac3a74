/*
 * Converts Wire enum integer values to BidEvent constants: only 0 resolves, to BID_TOKEN_CREATED,
 * and every other value yields null.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BidEventAdapter extends EnumAdapter {
    public BidEventAdapter(KClass kClass, Syntax messageSyntax, BidEvent bidEvent) {
        super(kClass, messageSyntax, bidEvent);
    }

    @Override
    public final WireEnum fromValue(int value) {
        BidEvent.Companion.getClass();
        if (value == 0) {
            return BidEvent.BID_TOKEN_CREATED;
        }
        return null;
    }
}
