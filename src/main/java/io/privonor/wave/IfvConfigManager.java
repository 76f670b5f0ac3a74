/*
 * Keeps the values loaded from a PrefsCache under "ifv_config" and exposes a CounterState built
 * from them as its CallbackSource value. The state is built once in the constructor. getValue and
 * getState return that same object.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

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
    // A freshly constructed ValuesMessage is passed as the fallback value.
    this.config = (ValuesMessage) PrefsCache.loadObjectOr(configStore, "ifv_config", ValuesMessage.class, new ValuesMessage());
    this.state = buildState(this.config);
  }

  // Missing config values fall back to disabled, 5000 and 0.
  public static CounterState buildState(ValuesMessage values) {
    // Each field falls back on its own. For example, flag true, longValue null and intValue 3 give
    // CounterState(true, 5000, 3).
    return new CounterState(
      values.flag != null ? values.flag : false,
      values.longValue != null ? values.longValue : 5000L,
      values.intValue != null ? values.intValue : 0
    );
  }

  @Override
  public final Object getValue() {
    return state;
  }

  @Override
  public final void setCallback(kotlin.jvm.functions.Function1 listener) {
    // Runs the listener with the config in force, or queues it until a config arrives.
    listeners.addCallback(listener);
  }

  public final CounterState getState() {
    return state;
  }
}
