/*
 * Supplies the BaseSchedulerProvider for injection by calling the module's
 * provideSchedulerProvider on each get(), with no dependencies of its own.
 */
package com.quarolor.android.eventstream.di.modules;

import com.quarolor.android.eventstream.schedulers.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventStreamModule_ProvideSchedulerProviderFactory implements
    Factory<BaseSchedulerProvider> {
  private final EventStreamModule module;

  public EventStreamModule_ProvideSchedulerProviderFactory(EventStreamModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static EventStreamModule_ProvideSchedulerProviderFactory create(EventStreamModule module) {
    return new EventStreamModule_ProvideSchedulerProviderFactory(module);
  }

  public static BaseSchedulerProvider provideSchedulerProvider(EventStreamModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching whatever
    // requested the scheduler provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
