/*
 * Provides the DispatcherProvider for coroutines by calling EventStreamModule.provideDispatchers.
 * get() hands off to the static method on every call and keeps nothing between calls.
 */
package com.quarolor.android.eventstream.di.modules;

import com.quarolor.android.architecture.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the coroutine dispatchers. It needs only the module.
 */
public final class EventStreamModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  private final EventStreamModule module;

  public EventStreamModule_ProvideDispatchersFactory(EventStreamModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatchers(module);
  }

  public static EventStreamModule_ProvideDispatchersFactory create(EventStreamModule module) {
    return new EventStreamModule_ProvideDispatchersFactory(module);
  }

  public static DispatcherProvider provideDispatchers(EventStreamModule instance) {
    // This static form lets callers that hold a module get the dispatchers without building a
    // factory. A null result throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
