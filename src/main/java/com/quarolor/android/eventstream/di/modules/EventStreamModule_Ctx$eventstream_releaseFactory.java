/*
 * Provides a Ctx by asking EventStreamModule to combine the core config with the session data
 * provider. get() pulls both dependencies on every call and hands off to the static method. That
 * method returns the module's result only after checking it for null.
 */
package com.quarolor.android.eventstream.di.modules;

import com.quarolor.android.eventstream.dtos.Ctx;
import com.quarolor.android.eventstream.dtos.ESCoreConfig;
import com.quarolor.android.eventstream.utils.SessionDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the event context. Unscoped, so each get() asks the module for a new Ctx.
 */
public final class EventStreamModule_Ctx$eventstream_releaseFactory implements Factory<Ctx> {
  private final EventStreamModule module;

  private final Provider<ESCoreConfig> coreConfigProvider;

  private final Provider<SessionDataProvider> sessionDataProviderProvider;

  public EventStreamModule_Ctx$eventstream_releaseFactory(EventStreamModule module, Provider<ESCoreConfig> coreConfigProvider, Provider<SessionDataProvider> sessionDataProviderProvider) {
    this.module = module;
    this.coreConfigProvider = coreConfigProvider;
    this.sessionDataProviderProvider = sessionDataProviderProvider;
  }

  @Override
  public Ctx get() {
    // The core config is fetched before the session data provider. Both are resolved afresh on
    // each call, so this factory keeps no Ctx from one call to the next.
    return ctx$eventstream_release(module, coreConfigProvider.get(), sessionDataProviderProvider.get());
  }

  public static EventStreamModule_Ctx$eventstream_releaseFactory create(EventStreamModule module, Provider<ESCoreConfig> coreConfigProvider, Provider<SessionDataProvider> sessionDataProviderProvider) {
    return new EventStreamModule_Ctx$eventstream_releaseFactory(module, coreConfigProvider, sessionDataProviderProvider);
  }

  public static Ctx ctx$eventstream_release(EventStreamModule instance, ESCoreConfig coreConfig, SessionDataProvider sessionDataProvider) {
    // Callers that already hold the config and the session data can build a Ctx through this
    // static form without creating a factory. A null result throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.ctx$eventstream_release(coreConfig, sessionDataProvider));
  }
}
