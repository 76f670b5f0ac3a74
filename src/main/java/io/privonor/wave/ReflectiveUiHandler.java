/*
 * Forwards a write of a Ui and a value to a method bound by reflection, through the base's
 * invokeWithTwo. The constructor passes 2 and true to the base.
 */
package io.privonor.wave;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveUiHandler extends ReflectiveMethodBinder {
    public ReflectiveUiHandler(int i, Object obj, Method method, Type type, Set set) {
        super(2, type, i, set, obj, method, true);
    }

    @Override
    public void write(Ui ui, Object obj) {
        invokeWithTwo((Object) ui, obj);
    }
}
