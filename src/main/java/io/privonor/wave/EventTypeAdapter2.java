/*
 * Wire EnumAdapter that maps wire integers to ButtonAction constants. The accepted numbers form
 * two separate ranges: 0 to 15 and 200 to 212. Any number outside both ranges yields null, which
 * Wire's EnumAdapter treats as an unrecognised enum value. The constructor passes its arguments
 * straight to EnumAdapter.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class EventTypeAdapter2 extends EnumAdapter {
    public EventTypeAdapter2(KClass kClass, Syntax syntax, ButtonAction sdkEventUtv) {
        super(kClass, syntax, sdkEventUtv);
    }

    @Override
    public final WireEnum fromValue(int i) {
        // First range: 0 to 15 map one to one onto the view and playback constants, from
        // CREATE_VIEW to CLOSE.
        switch (i) {
            case 0:
                return ButtonAction.CREATE_VIEW;
            case 1:
                return ButtonAction.START;
            case 2:
                return ButtonAction.MIDPOINT;
            case 3:
                return ButtonAction.FIRST_QUARTILE;
            case 4:
                return ButtonAction.THIRD_QUARTILE;
            case 5:
                return ButtonAction.COMPLETE;
            case 6:
                return ButtonAction.MUTE;
            case 7:
                return ButtonAction.UNMUTE;
            case 8:
                return ButtonAction.PAUSE;
            case 9:
                return ButtonAction.REWIND;
            case 10:
                return ButtonAction.RESUME;
            case 11:
                return ButtonAction.FULLSCREEN;
            case 12:
                return ButtonAction.EXPAND;
            case 13:
                return ButtonAction.COLLAPSE;
            case 14:
                return ButtonAction.ACCEPT_INVITATION;
            case 15:
                return ButtonAction.CLOSE;
            // Numbers outside 0 to 15 reach this second switch. For example, 200 gives IMPRESSION
            // and 212 gives TERMINATE.
            default:
                switch (i) {
                    case 200:
                        return ButtonAction.IMPRESSION;
                    case 201:
                        return ButtonAction.CLICK;
                    case 202:
                        return ButtonAction.SKIP;
                    case 203:
                        return ButtonAction.REWARD_DELIVERED;
                    case 204:
                        return ButtonAction.SHOW;
                    case 205:
                        return ButtonAction.LOOP;
                    case 206:
                        return ButtonAction.HIDE_BANNER;
                    case 207:
                        return ButtonAction.SHOW_CALL;
                    case 208:
                        return ButtonAction.FATAL_SHOW_ERROR;
                    case 209:
                        return ButtonAction.CREATIVE_SHOW_ERROR;
                    case 210:
                        return ButtonAction.BACKGROUND;
                    case 211:
                        return ButtonAction.FOREGROUND;
                    case 212:
                        return ButtonAction.TERMINATE;
                    // Anything in neither range returns null, for example 16, 199, 213 or a
                    // negative number.
                    default:
                        return null;
                }
        }
    }
}
