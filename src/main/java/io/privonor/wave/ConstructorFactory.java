/*
 * Creates objects by invoking a stored no-argument constructor on each `provide` call, so every
 * call yields a new instance. Any failure thrown by reflection propagates unchanged, checked
 * exceptions included, and `toString` reports the class name.
 */
package io.privonor.wave;

import java.lang.reflect.Constructor;

public final class ConstructorFactory extends ValueProvider {
  public final Constructor constructor;
  public final Class type;

  public ConstructorFactory(Constructor constructor, Class cls) {
    this.constructor = constructor;
    this.type = cls;
  }

  @Override
  public final Object provide() {
    try {
      return this.constructor.newInstance();
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  @Override
  public final String toString() {
    return this.type.getName();
  }

  // rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // declared return type lets callers write `throw` before the call.
    throw (T) th;
  }
}
