/*
 * Collects playback events for one video player and turns them into request parameters. The
 * constructor creates an event queue named by the identifier and registers two listeners on the
 * player's event bus. buildParams serializes the queued events and adds two counters, and
 * unregister removes the same listeners. The static accessors expose the count, queue, identifier
 * and debug flag for code that holds only an instance.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class VideoEventLogger {
    public static byte[] stringBytes;
    public static String[] strings = {"", "", "", "", "", "", "", ""};
    public final VideoEventSubscriber listener = new LoggerVideoEventSubscriber(this);
    public final AdEventListener eventListener = new LoggerAdEventListener(this);
    public final VideoPlayerView videoView;
    public final String identifier;
    public final Map<String, String> extraParams;
    public final boolean debug;
    public final EventQueue eventQueue;
    /**
     * requestCount changes only through getAndIncrementCount, and sequence only through
     * buildParams.
     */
    public int requestCount = 0;
    public int sequence = 0;

    static {
        initStrings();
    }

    public VideoEventLogger(VideoPlayerView videoView, String identifier, boolean debug, Map<String, String> extraParams) {
        this.identifier = identifier;
        this.videoView = videoView;
        this.extraParams = extraParams;
        this.debug = debug;
        this.eventQueue = new EventQueue(this.identifier);
        // Registration happens at construction, so the instance stays on the bus until unregister
        // is called.
        this.videoView.getEventBus().register(this.listener, this.eventListener);
    }

    public static int getAndIncrementCount(VideoEventLogger instance) {
        // Post-increment returns the count before adding one, so the first call gives 0.
        return instance.requestCount++;
    }

    public static EventQueue getQueue(VideoEventLogger instance) {
        return instance.eventQueue;
    }

    public static String decodeString(int offset, int length, int key) {
        byte[] buffer = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < buffer.length; i++) {
            // Each byte of the slice is XORed with the key and with 0x11.
            buffer[i] = (byte) (buffer[i] ^ key ^ 0x11);
        }
        return new String(buffer);
    }

    public static String getIdentifier(VideoEventLogger instance) {
        return instance.identifier;
    }

    public static void initStrings() {
        stringBytes = new byte[]{};
    }

    public static boolean isDebug(VideoEventLogger instance) {
        return instance.debug;
    }

    public final Map<String, String> buildParams() {
        String events = EventQueue.serialize(this.eventQueue.drain());
        Map<String, String> result = new HashMap<>();
        if (this.extraParams != null) {
            String tag1 = strings[0];
            String tag2 = strings[7];
            if (tag1.charAt(24) != tag2.charAt(24)) {
                strings[1] = "";
                // Extra params are added first, so the three fixed keys put afterwards replace any
                // entries with the same names.
                result.putAll(this.extraParams);
            } else {
                throw new RuntimeException();
            }
        }
        // When serialization yields null, a fixed decoded value is sent instead of the events.
        String payload = events == null ? decodeString(0, 0, 88) : events;
        result.put(decodeString(22, 6, 115), payload);
        // Sends the current request count without advancing it.
        String countStr = String.valueOf(this.requestCount);
        result.put(decodeString(11, 11, 38), countStr);
        // Pre-increment means the first call on an instance sends 1, then 2, and so on.
        String seqStr = String.valueOf(++this.sequence);
        result.put(decodeString(0, 11, 68), seqStr);
        return result;
    }

    /**
     * Passes the same two listener fields that were registered in the constructor, so both are
     * removed together.
     */
    public final void unregister() {
        this.videoView.getEventBus().unregister(this.listener, this.eventListener);
    }
}
