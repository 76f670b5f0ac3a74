package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProvider {
  public final AppMetaData dependency;
  public final Lazy firstLazy;
  public final Lazy secondLazy;
  /** The same two values under the names the config check and the init bodies read. */
  public final Lazy hashLazy;
  public final Lazy publisherId;

  /**
   * Both lazies are handed this instance and are computed on first access, not during
   * construction.
   */
  public LazyProvider(AppMetaData appMetaData) {
    this.dependency = appMetaData;
    this.firstLazy = LazyKt.lazy(new SdkHashProvider(this));
    this.secondLazy = LazyKt.lazy(new PublisherIdProvider(this));
    this.hashLazy = this.firstLazy;
    this.publisherId = this.secondLazy;
  }

  /** The manifest's SDK hash, the init bodies' fallback when none is passed. */
  public final String getDefaultSdkHash() {
    return (String) this.firstLazy.getValue();
  }
}
