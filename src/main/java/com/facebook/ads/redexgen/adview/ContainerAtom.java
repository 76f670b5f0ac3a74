/*
 * Represents a container node in a tree of typed atoms, with a start time given at construction.
 * Leaf children and container children are kept in two separate lists, each in the order it was
 * added. The find methods scan one list in order and return the first child whose type matches, or
 * null when none does. When types repeat, later children of that type are never returned by them.
 * toString prints the type followed by both child lists.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@MetaExoPlayerCustomization
public final class ContainerAtom extends Atom {
    public static byte[] encodedStrings;
    public final List<LeafAtom> leaves = new ArrayList<>();
    public final List<ContainerAtom> containers = new ArrayList<>();
    public final long startTime;

    /**
     * Passes i to the Atom constructor and stores j unchanged as startTime.
     */
    public ContainerAtom(int i, long j) {
        super(i);
        this.startTime = j;
    }

    public final void addLeaf(LeafAtom leaf) {
        this.leaves.add(leaf);
    }

    public final void addContainer(ContainerAtom container) {
        this.containers.add(container);
    }

    public final LeafAtom findLeaf(int i) {
        int size = this.leaves.size();
        for (int i2 = 0; i2 < size; i2++) {
            LeafAtom mp4Box = this.leaves.get(i2);
            if (mp4Box.type == i) {
                return mp4Box;
            }
        }
        return null;
    }

    public final ContainerAtom findContainer(int i) {
        int size = this.containers.size();
        for (int i2 = 0; i2 < size; i2++) {
            ContainerAtom containerAtom = this.containers.get(i2);
            if (containerAtom.type == i) {
                return containerAtom;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Joins the type label, two decoded separator strings and the Arrays.toString output of
        // each child list. Each child is therefore printed with its own toString.
        return typeToString(this.type) + decodeString(13, 9, 109) + Arrays.toString(this.leaves.toArray()) + decodeString(0, 13, 77) + Arrays.toString(this.containers.toArray());
    }

    /**
     * Copies i2 bytes from offset i and subtracts i3 plus 80 from each one, letting the value wrap
     * within byte range, before building a String.
     */
    public static String decodeString(int i, int i2, int i3) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, i, i + i2);
        for (int i4 = 0; i4 < bArr.length; i4++) {
            bArr[i4] = (byte) ((bArr[i4] - i3) - 80);
        }
        return new String(bArr);
    }

    public static void initStrings() {
        encodedStrings = new byte[]{};
    }

    static {
        initStrings();
    }
}
