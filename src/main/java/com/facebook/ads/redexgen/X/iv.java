/*
 * There are three read-only accessors; implementations supply the list and the counts, and callers
 * only read them.
 */
package com.facebook.ads.redexgen.X;

import java.util.List;

/**
 * A group of carousel items (C4 is the group of a single item): its items (A7q) and two counts,
 * A8p (1 for C4) and A97 (2 for C4), whose meaning the tree doesn't show.
 */
public interface iv {
    List<iy> A7q();

    int A8p();

    int A97();
}
