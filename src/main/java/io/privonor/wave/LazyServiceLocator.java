/*
 * Gives each device feature collector its own Kotlin Lazy over the same Application. A collector
 * is constructed only when its field's getValue is first called, and the constructor itself
 * creates none of them.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds lazily created values, each built from the {@link Application}: the device feature
 * collectors, one per DeviceFeatureCategory in its order (developer, network, battery, system,
 * security, hardware, process, clock, telephony, wifi, storage, input, location, nfc,
 * notification, audio, display, settings).
 */
public final class LazyServiceLocator {
    public final Lazy serviceOne, serviceTwo, serviceThree, serviceFour, serviceFive, serviceSix, serviceSeven, serviceEight, serviceNine, serviceTen,
            serviceEleven, serviceTwelve, serviceThirteen, serviceFourteen, serviceFifteen, serviceSixteen, serviceSeventeen, serviceEighteen;

    public LazyServiceLocator(Application application) {
        // Factory objects and lambdas both serve as initializers for LazyKt.lazy. In its default
        // synchronized mode each runs at most once, even under concurrent access. If an
        // initializer throws, nothing is cached and the next getValue calls it again. Field order
        // follows the category order listed above, so a new collector goes in its category's
        // position.
        this.serviceOne = LazyKt.lazy(new DeveloperSettingsCollectorFactory(application));
        this.serviceTwo = LazyKt.lazy(new ContextFactory2(application));
        this.serviceThree = LazyKt.lazy(() -> new BatteryCollector(application));
        this.serviceFour = LazyKt.lazy(() -> new SystemCollector(application));
        this.serviceFive = LazyKt.lazy(() -> new SecurityCollector(application));
        this.serviceSix = LazyKt.lazy(new ContextFactory(application));
        this.serviceSeven = LazyKt.lazy(new ContextHolderFactory(application));
        this.serviceEight = LazyKt.lazy(new ContextFactory6(application));
        this.serviceNine = LazyKt.lazy(new StorageFactory(application));
        this.serviceTen = LazyKt.lazy(() -> new WifiFeatureCollector(application));
        this.serviceEleven = LazyKt.lazy(new StorageInfoCollectorProvider(application));
        this.serviceTwelve = LazyKt.lazy(() -> new InputCollector(application));
        this.serviceThirteen = LazyKt.lazy(new ServiceFactoryLambda(application));
        this.serviceFourteen = LazyKt.lazy(new ContextFactory3(application));
        this.serviceFifteen = LazyKt.lazy(new ContextFactory4(application));
        this.serviceSixteen = LazyKt.lazy(new StorageFactory2(application));
        this.serviceSeventeen = LazyKt.lazy(new DisplayFeatureCollectorFactory(application));
        this.serviceEighteen = LazyKt.lazy(() -> new SettingsCollector(application));
    }
}
