/*
 * Handles ad info through reflection, using lazily loaded values for an interface, a static method
 * to call and two method names. handle builds a dynamic proxy of that interface, passes it to the
 * static method, and answers calls on the proxy by method name. accepts limits handling to ad info
 * that is less than two minutes old.
 */
package io.privonor.wave;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.random.Random;

public final class HookedProxyFactory extends NamedHandler {
    static final long INVOCATION_TIMEOUT_MS = 120000;
    public final Lazy formatterLazy;
    public final Lazy proxyInterface;
    public final Lazy randomMethodName;
    public final Lazy invokeMethod;
    public final Lazy triggerMethodName;

    public HookedProxyFactory() {
        super(DefaultSettings.defaults());

        // Each lazy defers its reflective lookup until the first getValue, so a failed lookup
        // surfaces there and not in this constructor.
        proxyInterface = LazyKt.lazy(ClassForNameLoader6.instance);
        invokeMethod = LazyKt.lazy(new LazyMethodLoader(this));

        triggerMethodName = LazyKt.lazy(ConstantSupplier.instance);
        randomMethodName = LazyKt.lazy(DefaultSettingsProvider.INSTANCE);
        formatterLazy = LazyKt.lazy(ClassNameResolver.instance);


        handlerLazy = LazyKt.lazy(new GetMethodLookup(this));
        secondHandlerLazy = LazyKt.lazy(new MethodLookup7(this));
        thirdHandlerLazy = LazyKt.lazy(new GetMethodFunction(this));
        fourthHandlerLazy = LazyKt.lazy(new MethodLookup9(this));
        fifthHandlerLazy = LazyKt.lazy(new ClassMethodLookup(this));
    }

    public final Lazy handlerLazy;
    public final Lazy secondHandlerLazy;
    public final Lazy thirdHandlerLazy;
    public final Lazy fourthHandlerLazy;
    public final Lazy fifthHandlerLazy;

    @Override
    public final boolean accepts(AdInfo adInfo) {
        DateTimeFormatter formatter = TimeKt.formatter;
        // The age must be strictly under 120000 ms: ad info stamped 90 seconds ago is accepted and
        // 130 seconds ago is not, while a future timestamp gives a negative age and is accepted.
        return System.currentTimeMillis() - adInfo.timestamp < INVOCATION_TIMEOUT_MS;
    }

    @Override
    public final void handle(ImpressionLogger adInfoCallback) {
        AdInfoCallback callback = adInfoCallback;
        try {
            Object proxy = Proxy.newProxyInstance(((Class<?>) this.proxyInterface.getValue()).getClassLoader(), new Class[]{(Class<?>) this.proxyInterface.getValue()}, (proxyInstance, method, args) -> {
                // A trigger call is moved to the main thread with its arguments and the callback
                // and returns Unit at once; the other named method returns a fresh random int, and
                // every remaining method returns Unit.
                if (method.getName().equals(triggerMethodName.getValue())) {
                    MainThreadExecutor.post(new ReflectiveAdInfoLoader(this, args, callback));
                    return Unit.INSTANCE;
                } else if (method.getName().equals(randomMethodName.getValue())) {
                    return Random.Default.nextInt();
                } else {
                    return Unit.INSTANCE;
                }
            });
            ((Method) invokeMethod.getValue()).invoke(null, proxy);
        } catch (Exception e) {
            adInfoCallback.onError(e);
        }
    }

}
