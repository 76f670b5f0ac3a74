/*
 * Maps wire integers to EventType2 constants: 0 gives EVENT_TYPE_UNSPECIFIED, 1 gives
 * EVENT_TYPE_DAILY_OPEN, and any other value gives null.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class EventTypeAdapter extends EnumAdapter<EventType2> {
    @Override // com.squareup.wire.EnumAdapter
    public final EventType2 fromValue(int i) {
        EventType2.Companion.getClass();
        if (i == 0) {
            return EventType2.EVENT_TYPE_UNSPECIFIED;
        }
        if (i != 1) {
            return null;
        }
        return EventType2.EVENT_TYPE_DAILY_OPEN;
    }

    /**
     * The EventType2 argument is handed to EnumAdapter unchanged.
     */
    public EventTypeAdapter(KClass kClass, Syntax syntax, EventType2 eventType) {
        super(kClass, syntax, eventType);
    }
}
