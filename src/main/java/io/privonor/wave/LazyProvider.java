package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProvider {
  public final AppMetaData dependency;
  public final Lazy firstLazy;
  public final Lazy secondLazy;

  /**
   * Both lazies are handed this instance and are computed on first access, not during
   * construction.
   */
  public LazyProvider(AppMetaData appMetaData) {
    this.dependency = appMetaData;
    this.firstLazy = LazyKt.lazy(new SdkHashProvider(this));
    this.secondLazy = LazyKt.lazy(new PublisherIdProvider(this));
  }
}
