package io.privonor.wave;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds lazily created values, each built from the {@link Application}.
 */
public final class LazyServiceLocator {
    /**
     * Nothing is built until getValue is called on the matching Lazy; each is then built once from
     * the application.
     */
    public final Lazy serviceOne, serviceTwo, serviceThree, serviceFour, serviceFive, serviceSix, serviceSeven, serviceEight, serviceNine, serviceTen,
            serviceEleven, serviceTwelve, serviceThirteen, serviceFourteen, serviceFifteen, serviceSixteen, serviceSeventeen, serviceEighteen;

    /**
     * Only the factories are created here, so construction stays cheap and creates none of the
     * eighteen values.
     */
    public LazyServiceLocator(Application application) {
        this.serviceOne = LazyKt.lazy(new ContextValueFactory(application));
        this.serviceTwo = LazyKt.lazy(new ContextFactory2(application));
        this.serviceThree = LazyKt.lazy(new ApplicationBoundFactory(application));
        this.serviceFour = LazyKt.lazy(new ApplicationProvider(application));
        this.serviceFive = LazyKt.lazy(new ApplicationProvider2(application));
        this.serviceSix = LazyKt.lazy(new ContextFactory(application));
        this.serviceSeven = LazyKt.lazy(new ContextHolderFactory(application));
        this.serviceEight = LazyKt.lazy(new ContextFactory6(application));
        this.serviceNine = LazyKt.lazy(new StorageFactory(application));
        this.serviceTen = LazyKt.lazy(new ContextProvider(application));
        this.serviceEleven = LazyKt.lazy(new ContextProvider2(application));
        this.serviceTwelve = LazyKt.lazy(new ServiceFactory2(application));
        this.serviceThirteen = LazyKt.lazy(new ServiceFactoryLambda(application));
        this.serviceFourteen = LazyKt.lazy(new ContextFactory3(application));
        this.serviceFifteen = LazyKt.lazy(new ContextFactory4(application));
        this.serviceSixteen = LazyKt.lazy(new StorageFactory2(application));
        this.serviceSeventeen = LazyKt.lazy(new ContextValueFactory2(application));
        this.serviceEighteen = LazyKt.lazy(new ApplicationContextFactory(application));
    }
}
