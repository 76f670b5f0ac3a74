package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

/**
 * Holds the stored "ifv_config" values and the counter state built from them.
 */
public final class IfvConfigManager implements CallbackSource {
  public final WaveLifecycle lifecycle;
  public final PrefsCache configStore;
  public ValuesMessage config;
  public CounterState state;
  public boolean active;

  public final DeferredValue listeners = new DeferredValue();

  public IfvConfigManager(WaveLifecycle snapshots, PrefsCache configStore) {
    this.lifecycle = snapshots;
    this.configStore = configStore;
    // Falls back to an empty message when nothing is stored under the key, which yields the
    // default state below.
    this.config = PrefsCache.loadObjectOr(configStore, "ifv_config", ValuesMessage.class, new ValuesMessage());
    this.state = buildState(this.config);
  }

  // Missing config values fall back to disabled, 5000 and 0.
  public static CounterState buildState(ValuesMessage values) {
    return new CounterState(
      values.enabled != null ? values.enabled : false,
      values.duration != null ? values.duration : 5000L,
      values.count != null ? values.count : 0
    );
  }

  @Override
  public final Object getCurrent() {
    return state;
  }

  @Override
  public final void setCallback(kotlin.jvm.functions.Function1 listener) {
    // Registers the listener through the deferred holder, whose own rules decide replace or queue.
    listeners.setValue(listener);
  }

  public final CounterState getState() {
    return state;
  }
}
