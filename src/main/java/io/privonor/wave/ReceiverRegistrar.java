/*
 * Registers two listeners through a static registration method obtained by reflection. Each
 * listener is a dynamic proxy of a reflectively loaded listener interface, paired with an
 * IntentFilter for one action. Callbacks for the first action go to a WfJsonParser holding this
 * registrar and the impression logger, and callbacks for the second go to a LoggerCloseHandler.
 * Any failure during registration is passed to impressionLogger.onError rather than thrown.
 */
package io.privonor.wave;

import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class ReceiverRegistrar extends NamedHandler {
    public final AlImpressionSource delegate;

    public ReceiverRegistrar(AlImpressionSource alImpressionSource) {
        super(ReflectionNames.receiverName);
        this.delegate = alImpressionSource;
    }

    @Override
    public final void handle(ImpressionLogger impressionLogger) {
        try {
            Lazy registerMethod = ReflectionCache.registerMethod;
            // The Lazy values resolve on first use, so a reflection lookup failure surfaces here
            // and reaches the catch. If the first registration throws, the second is not
            // attempted.
            registerReceiver((Method) registerMethod.getValue(), ReflectionNames.firstAction, new WfJsonParser(this, impressionLogger));
            registerReceiver((Method) registerMethod.getValue(), ReflectionNames.secondAction, new LoggerCloseHandler(impressionLogger));
        } catch (Throwable th) {
            impressionLogger.onError(th);
        }
    }

    // Invokes the registration method with a proxy listener and an intent filter for the action.
    public static void registerReceiver(Method method, String str, Function1 function1) throws IllegalAccessException, InvocationTargetException {
        Object[] objArr = new Object[2];
        Lazy lazy = ReflectionCache.listenerClass;
        objArr[0] = Proxy.newProxyInstance(((Class) lazy.getValue()).getClassLoader(), new Class[]{(Class) lazy.getValue()},
                (proxy, calledMethod, args) -> invokeProxy(function1, proxy, calledMethod, args));
        objArr[1] = new IntentFilter(str);
        // The null receiver means the registration method must be static; the proxy and the filter
        // are passed in that order.
        method.invoke(null, objArr);
    }

    public static final Object invokeProxy(Function1 function1, Object obj, Method method, Object[] args) {
        String name = method.getName();
        // Work for the callback method is handed to TaskRunner, and Unit is returned at once, so
        // the caller is not blocked by the handler.
        if (name.equals(ReflectionNames.callbackMethod)) {
            TaskRunner.execute(new InvokeTask(function1, args));
            return Unit.INSTANCE;
        }
        if (method.getName().equals(ReflectionNames.randomMethod)) {
            // The method named by randomMethod gets a fresh random int; every other method called
            // on the proxy returns Unit.
            return Integer.valueOf(Random.Default.nextInt());
        }
        return Unit.INSTANCE;
    }
}
