/*
 * Chooses, from a list of ad formats, the one closest to the screen size of the held AdConfig2,
 * separately for formats flagged widthWithinHeight and for the rest, and returns both picks as a
 * ListenerPair.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NearestPicker {
    public final AdConfig2 source;

    public NearestPicker(AdConfig2 adConfig2) {
        this.source = adConfig2;
    }

    public static double distance(AdFormatSource adFormatSource, Size size) {
        // The aspect-ratio gap is scaled by 1e9 so it dominates: a gap of 0.001 adds 1,000,000, so
        // width and height differences mostly decide between near-equal ratios.
        return Math.abs(adFormatSource.getFormat().aspectRatio - size.aspectRatio) * ((double) 1000000000) +
                ((double) Math.abs(adFormatSource.getFormat().width - size.width)) +
                ((double) Math.abs(adFormatSource.getFormat().height - size.height));
    }

    public static AdFormatSource findNearest(ArrayList arrayList, Size size) {
        Object next;
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                double distance = distance((AdFormatSource) next, size);
                do {
                    Object next2 = it.next();
                    double distance2 = distance((AdFormatSource) next2, size);
                    // Strict greater-than keeps the earlier of two equally distant formats; an
                    // empty list gives null and a single element is returned unscored.
                    if (Double.compare(distance, distance2) > 0) {
                        next = next2;
                        distance = distance2;
                    }
                } while (it.hasNext());
            }
        }
        return (AdFormatSource) next;
    }

    public final ListenerPair pickNearestPair(List list) {
        AdConfig2 adConfig2 = this.source;
        Size sizeI = adConfig2.getScreenSize();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AdFormatSource adFormatSource = (AdFormatSource) it.next();
            if (adFormatSource.getFormat().widthWithinHeight) {
                arrayList.add(adFormatSource);
            } else {
                arrayList2.add(adFormatSource);
            }
        }
        // Flagged formats are scored against the screen size as is when its widthWithinHeight is
        // set, otherwise with height and width swapped; the other group gets the reverse choice,
        // and either pick is null when its group is empty.
        AdFormatSource adFormatSourceFindNearest = findNearest(arrayList, sizeI.widthWithinHeight ? sizeI : new Size(sizeI.height, sizeI.width));
        if (sizeI.widthWithinHeight) {
            sizeI = new Size(sizeI.height, sizeI.width);
        }
        return new ListenerPair(adFormatSourceFindNearest, findNearest(arrayList2, sizeI));
    }
}
