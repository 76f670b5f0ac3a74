package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

/**
 * Maps wire numbers to event actions: 0–15 are playback events and 200–212 are SDK events.
 */
public final class EventTypeAdapter2 extends EnumAdapter {
    public EventTypeAdapter2(KClass kClass, Syntax syntax, ViewAction sdkEventUtv) {
        super(kClass, syntax, sdkEventUtv);
    }

    @Override
    public final WireEnum fromValue(int i) {
        switch (i) {
            case 0:
                return ViewAction.CREATE_VIEW;
            case 1:
                return ViewAction.START;
            case 2:
                return ViewAction.MIDPOINT;
            case 3:
                return ViewAction.FIRST_QUARTILE;
            case 4:
                return ViewAction.THIRD_QUARTILE;
            case 5:
                return ViewAction.COMPLETE;
            case 6:
                return ViewAction.MUTE;
            case 7:
                return ViewAction.UNMUTE;
            case 8:
                return ViewAction.PAUSE;
            case 9:
                return ViewAction.REWIND;
            case 10:
                return ViewAction.RESUME;
            case 11:
                return ViewAction.FULLSCREEN;
            case 12:
                return ViewAction.EXPAND;
            case 13:
                return ViewAction.COLLAPSE;
            case 14:
                return ViewAction.ACCEPT_INVITATION;
            case 15:
                return ViewAction.CLOSE;
            default:
                // Values between the two ranges or above 212 return null, which the enum adapter
                // treats as unknown.
                switch (i) {
                    case 200:
                        return ViewAction.IMPRESSION;
                    case 201:
                        return ViewAction.CLICK;
                    case 202:
                        return ViewAction.SKIP;
                    case 203:
                        return ViewAction.REWARD_DELIVERED;
                    case 204:
                        return ViewAction.SHOW;
                    case 205:
                        return ViewAction.LOOP;
                    case 206:
                        return ViewAction.HIDE_BANNER;
                    case 207:
                        return ViewAction.SHOW_CALL;
                    case 208:
                        return ViewAction.FATAL_SHOW_ERROR;
                    case 209:
                        return ViewAction.CREATIVE_SHOW_ERROR;
                    case 210:
                        return ViewAction.BACKGROUND;
                    case 211:
                        return ViewAction.FOREGROUND;
                    case 212:
                        return ViewAction.TERMINATE;
                    default:
                        return null;
                }
        }
    }
}
