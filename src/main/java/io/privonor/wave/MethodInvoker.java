/*
 * ValueProvider whose value comes from reflectively calling a stored Method on a stored target,
 * passing the stored Class as the only argument; toString reports that Class's name.
 */
package io.privonor.wave;

import java.lang.reflect.Method;

public final class MethodInvoker extends ValueProvider {

    public final Method method;
    public final Object target;
    public final Class argument;

    public MethodInvoker(Method method, Object target, Class argument) {
        super();
        this.method = method;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object provide() {
        try {
            return method.invoke(target, argument);
        } catch (Throwable throwable) {
            // Whatever invoke throws, including the InvocationTargetException that wraps the
            // called method's own exception, propagates as is.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        return argument.getName();
    }

    // Rethrows the given throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so checked throwables pass through; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
