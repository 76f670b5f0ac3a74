/*
 * Builds an ordered list of segments, one per descriptor in input order, and reports their total
 * length and the seekable flag given at construction. Processing and closing go to static methods
 * on the owning SegmentManager, which receive this list.
 */
package com.facebook.ads.redexgen.adview;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SegmentList implements SegmentSource {
    public final SegmentManager parent;
    public final boolean seekable;
    public final List<Segment> segments;

    public SegmentList(SegmentManager parent, List<SegmentDescriptor> descriptors, boolean seekable) throws IOException {
        this.parent = parent;
        this.seekable = seekable;
        this.segments = new ArrayList<>();
        for (SegmentDescriptor descriptor : descriptors) {
            SegmentRange range = descriptor.getRange();
            // Each counter state starts at the descriptor index and the range start. The length is
            // end minus start; for example, range 100..250 gives length 150 and keeps end 250.
            this.segments.add(new Segment(new CounterState(descriptor.getIndex(), range.getStart()), range.getEnd() - range.getStart(), range.getEnd()));
        }
    }

    public final Segment getFirstSegment() {
        // Throws IndexOutOfBoundsException when the descriptor list was empty. The same holds for
        // getLastSegment.
        return this.segments.get(0);
    }

    public final Segment getLastSegment() {
        return this.segments.get(this.segments.size() - 1);
    }

    @Override
    public final void process() throws RequestException {
        SegmentManager.process(this.parent, this);
    }

    @Override
    public final synchronized int getTotalLength() {
        int totalLength;
        totalLength = 0;
        // Sums the segment lengths: 150 and 50 give 200, and an empty list gives 0.
        for (Segment segment : this.segments) {
            totalLength += segment.length;
        }
        return totalLength;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final void close() throws IOException {
        SegmentManager.close(this.parent, this);
    }
}
