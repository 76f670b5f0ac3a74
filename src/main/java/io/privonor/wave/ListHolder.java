/*
 * Groups four separate raw-typed ArrayLists, empty at construction, that callers fill directly
 * through the public final fields.
 */
package io.privonor.wave;

import java.util.ArrayList;

public final class ListHolder {

    public final ArrayList first = new ArrayList();
    public final ArrayList second = new ArrayList();
    public final ArrayList third = new ArrayList();
    public final ArrayList fourth = new ArrayList();

}
