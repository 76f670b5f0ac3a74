/*
 * Handler that registers a dynamic proxy through reflection. Lazily resolved classes, methods and
 * method names supply handle, which builds a proxy for the resolved interface and passes it to the
 * resolved register method as a static call. invokeProxy answers calls on that proxy by matching
 * method names: one runs a task with the callback, another returns a random int. Any exception in
 * handle goes to the logger's onError. accepts takes only AdInfo whose timestamp is less than two
 * minutes old.
 */
package io.privonor.wave;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.random.Random;

public final class ReflectiveBridge extends NamedHandler {
    /**
     * Each Lazy computes its value on its first getValue call and returns that same value on every
     * later call.
     */
    public final Lazy proxyInterface = LazyKt.lazy(ClassForNameLoader5.instance);
    public final Lazy registerMethod = LazyKt.lazy(new ReflectMethodLookup2(this));
    public final Lazy runMethodName = LazyKt.lazy(DefaultValueProvider.instance);
    public final Lazy nextIntMethodName = LazyKt.lazy(YiProvider.INSTANCE);
    public final Lazy proxyClass = LazyKt.lazy(ClassForNameLoader3.INSTANCE);
    public final Lazy executor = LazyKt.lazy(new ClassMethodLookup2(this));
    public final Lazy scheduler = LazyKt.lazy(new GetDeclaredMethodFunction(this));
    public final Lazy clock = LazyKt.lazy(new MethodLookup6(this));
    public final Lazy logger = LazyKt.lazy(new MethodLookup8(this));
    public final Lazy sessionStore = LazyKt.lazy(new ProxyMethodLookup(this));
    public final Lazy timer = LazyKt.lazy(new MethodLookup5(this));

    public ReflectiveBridge() {
        super(StringConstants3.getFallbackValue());
    }

    /**
     * Gives other classes read access to the resolved proxyClass value.
     */
    public static final Class access$getProxyClass(ReflectiveBridge reflectiveBridge) {
        return (Class) reflectiveBridge.proxyClass.getValue();
    }

    // Answers calls made on the proxy: runs the callback task or hands out a random hash value
    public static final Object invokeProxy(ReflectiveBridge bridge, AdInfoCallback callback, Object o, Method method, Object[] args) {
        // Only the method name is compared, so every overload with that name runs the task; the
        // call arguments and the callback are handed to AdFieldReader, which TaskRunner.execute
        // runs.
        if (method.getName().equals((String) bridge.runMethodName.getValue())) {
            TaskRunner.execute(new AdFieldReader(bridge, args, callback));
            return Unit.INSTANCE;
        }
        if (method.getName().equals((String) bridge.nextIntMethodName.getValue())) {
            return Random.Default.nextInt();
        }
        // Any other method name returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    @Override
    public final void handle(ImpressionLogger impressionLogger) {
        // The logger given to handle becomes the callback that invokeProxy passes along with each
        // run call.
        AdInfoCallback callback = impressionLogger;
        // The register method is invoked with a null receiver, so it must be static; the proxy
        // implements only the one resolved interface and is created with that interface's class
        // loader.
        try {
            ((Method) this.registerMethod.getValue()).invoke(null,
                    Proxy.newProxyInstance(
                            ((Class) this.proxyInterface.getValue()).getClassLoader(),
                            new Class[]{(Class) this.proxyInterface.getValue()},
                            (o, method, args) -> invokeProxy(this, callback, o, method, args)
                    ));
        } catch (Exception e) {
            // Any Exception raised while resolving or invoking, reflection errors included, is
            // reported to onError instead of propagating.
            impressionLogger.onError(e);
        }
    }

    @Override
    public final boolean accepts(AdInfo info) {
        DateTimeFormatter formatter = TimeFormats.FORMATTER;
        // 120000 ms is two minutes: an AdInfo stamped 119999 ms ago is accepted, and one stamped
        // exactly 120000 ms ago is rejected.
        return (System.currentTimeMillis() - info.timestamp) < 120000L;
    }
}
