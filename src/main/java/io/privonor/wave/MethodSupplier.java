package io.privonor.wave;

import java.lang.reflect.Method;

/**
 * Supplies the result of invoking a static factory method with the target class.
 */
public final class MethodSupplier extends ValueProvider {
    public final Method factoryMethod;
    public final Class targetClass;

    public MethodSupplier(Method factoryMethod, Class targetClass) {
        this.factoryMethod = factoryMethod;
        this.targetClass = targetClass;
    }

    @Override
    public Object provide() {
        try {
            // Static call: passes the target class and Object.class as the two arguments.
            return factoryMethod.invoke(null, targetClass, Object.class);
        } catch (Throwable t) {
            // Exceptions, including InvocationTargetException, propagate as they are without being
            // declared or wrapped.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public String toString() {
        return targetClass.getName();
    }

    // Rethrows any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown and the return
        // statement is never reached.
        throw (T) thrown;
    }
}
