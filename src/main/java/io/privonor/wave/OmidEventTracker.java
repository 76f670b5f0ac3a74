/*
 * Forwards ad playback markers to an Open Measurement ad session. Three public references
 * (adSession, adEvents and mediaEvents) are set from outside this class. handleEvents walks its
 * arguments in order and dispatches on each argument's runtime type: TimestampedEntry values
 * become media events chosen by entry type, TimedFlag becomes a loaded event with VAST properties,
 * NoOpAnalytics records an impression, AdLoadedEvent a plain loaded event, and NoOpLogger finishes
 * the session and clears all three references. After that clearing, every later marker, in the
 * same call or later ones, does nothing until the references are set again.
 */
package io.privonor.wave;

import com.iab.omid.library.adjoeio.adsession.AdEvents;
import com.iab.omid.library.adjoeio.adsession.AdSession;
import com.iab.omid.library.adjoeio.adsession.media.InteractionType;
import com.iab.omid.library.adjoeio.adsession.media.MediaEvents;
import com.iab.omid.library.adjoeio.adsession.media.Position;
import com.iab.omid.library.adjoeio.adsession.media.VastProperties;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class OmidEventTracker {
    /**
     * Each of these may be null, and every dispatch path checks for null before calling, so
     * missing objects turn the matching markers into no-ops.
     */
    public AdSession adSession;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;

    /**
     * Markers are handled strictly in argument order. If a finishing NoOpLogger comes before a
     * NoOpAnalytics in the same call, the impression is dropped because adEvents has already been
     * cleared.
     */
    public final void handleEvents(MarkerInterface... events) {
        List<MarkerInterface> eventList = ArraysKt.asList(events);
        // The main-thread check runs once, before the loop, so it covers the whole batch of
        // markers.
        MainThreadGuard.assertMainThread();
        for (MarkerInterface markerInterface : eventList) {
            if (markerInterface instanceof TimestampedEntry) {
                TimestampedEntry timestampedEntry = (TimestampedEntry) markerInterface;
                // Without a media events object, every timestamped entry is ignored, including
                // clicks.
                if (this.mediaEvents != null) {
                    switch (timestampedEntry.entry.type) {
                        case VIDEO_START: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                Long timestamp = timestampedEntry.timestamp;
                                // The timestamp, converted to float, is passed as the duration
                                // argument, falling back to 1 when it is null; volume is always 1.
                                // For example, a timestamp of 15 gives start(15.0f, 1.0f).
                                mediaEvents.start((float) (timestamp != null ? timestamp.longValue() : 1.0f), 1.0f);
                            }
                            break;
                        }
                        case VIDEO_FIRST_QUARTILE: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                mediaEvents.firstQuartile();
                            }
                            break;
                        }
                        case VIDEO_HALF: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                mediaEvents.midpoint();
                            }
                            break;
                        }
                        case VIDEO_THIRD_QUARTILE: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                mediaEvents.thirdQuartile();
                            }
                            break;
                        }
                        case VIDEO_MUTE: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                // Only two volume levels are reported: mute sends 0 and unmute
                                // sends 1.
                                mediaEvents.volumeChange(0.0f);
                            }
                            break;
                        }
                        case VIDEO_UNMUTE: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                mediaEvents.volumeChange(1.0f);
                            }
                            break;
                        }
                        case CLICK: {
                            AdButtonType clickLocation = null;
                            // A click with no click state, or a state with no location, sends
                            // nothing.
                            ClickState clickState = timestampedEntry.entry.data.getClickState();
                            if (clickState != null) {
                                clickLocation = clickState.getClickLocation();
                            }
                            if (clickLocation != null) {
                                // The location's ordinal is looked up in WhenMappings: 1 sends
                                // skipped(), 2 or 3 sends a CLICK interaction. Any other location
                                // maps to 0, matches no case and is dropped.
                                switch (WhenMappings.$SwitchMap$io$privonor$wave$AdButtonType[clickLocation.ordinal()]) {
                                    case 1: {
                                        MediaEvents mediaEvents = this.mediaEvents;
                                        if (mediaEvents != null) {
                                            mediaEvents.skipped();
                                        }
                                        break;
                                    }
                                    case 2:
                                    case 3: {
                                        MediaEvents mediaEvents = this.mediaEvents;
                                        if (mediaEvents != null) {
                                            mediaEvents.adUserInteraction(InteractionType.CLICK);
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        case PAUSE: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                mediaEvents.pause();
                            }
                            break;
                        }
                        case RESUME: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                mediaEvents.resume();
                            }
                            break;
                        }
                        case VIDEO_COMPLETE: {
                            MediaEvents mediaEvents = this.mediaEvents;
                            if (mediaEvents != null) {
                                mediaEvents.complete();
                            }
                            break;
                        }
                        // Entry types not listed above produce no event.
                        default:
                            break;
                    }
                }
            } else if (markerInterface instanceof TimedFlag) {
                TimedFlag timedFlag = (TimedFlag) markerInterface;
                boolean enabled = timedFlag.enabled;
                // The duration is used only when the flag is false, converted to seconds for the
                // skip offset. For example, 5000 ms gives 5.0f. Both property variants mark
                // autoplay as true and use a standalone position.
                long durationMillis = timedFlag.durationMillis;
                // The flag set means the media cannot be skipped; otherwise it is skippable after the given offset
                VastProperties vastProperties = enabled ? VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE) : VastProperties.createVastPropertiesForSkippableMedia(durationMillis / 1000.0f, true, Position.STANDALONE);
                AdEvents adEvents = this.adEvents;
                if (adEvents != null) {
                    adEvents.loaded(vastProperties);
                }
            } else if (markerInterface instanceof NoOpLogger) {
                AdSession adSession = this.adSession;
                if (adSession != null) {
                    // The three references are cleared after finishing, so no event reaches a
                    // finished session. A new session only takes effect once all three are
                    // assigned again.
                    adSession.finish();
                }
                this.adSession = null;
                this.adEvents = null;
                this.mediaEvents = null;
            } else if (markerInterface instanceof NoOpAnalytics) {
                AdEvents adEvents = this.adEvents;
                if (adEvents != null) {
                    // Recorded only while adEvents is set; the media object is not needed here.
                    adEvents.impressionOccurred();
                }
            } else if (markerInterface instanceof AdLoadedEvent) {
                AdEvents adEvents = this.adEvents;
                if (adEvents != null) {
                    // Unlike the TimedFlag branch, this sends loaded without VAST properties.
                    adEvents.loaded();
                }
            }
        }
    }

    /** Case numbers of the click switch: the skip button, then the creative and the popup button. */
    public static final class WhenMappings {
        /**
         * Indexed by AdButtonType ordinal; the value is the case number used by the click switch.
         */
        public static final int[] $SwitchMap$io$privonor$wave$AdButtonType;

        static {
            // Sized to every enum constant, so constants not assigned below keep 0 and fall
            // outside the switch cases.
            int[] locations = new int[AdButtonType.values().length];
            locations[AdButtonType.SKIP_BUTTON.ordinal()] = 1;
            locations[AdButtonType.CREATIVE.ordinal()] = 2;
            locations[AdButtonType.POPUP_BUTTON.ordinal()] = 3;
            $SwitchMap$io$privonor$wave$AdButtonType = locations;
        }
    }
}
