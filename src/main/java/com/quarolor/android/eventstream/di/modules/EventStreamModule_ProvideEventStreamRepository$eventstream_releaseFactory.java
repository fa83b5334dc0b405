/*
 * Builds an EventStreamRepository for injection by taking one instance from each of seven
 * providers (config, API, anonymous API, DAO, auth checker, scheduler provider, event-stream
 * scheduler) and passing them to the module's provide method. The constructor and create() only
 * store the references, and no provider is queried until get() runs. get() resolves every provider
 * and delegates to the static method, which refuses a null result from the module.
 */
package com.quarolor.android.eventstream.di.modules;

import com.quarolor.android.eventstream.EventStreamRepository;
import com.quarolor.android.eventstream.api.EventStreamAnonApi;
import com.quarolor.android.eventstream.api.EventStreamApi;
import com.quarolor.android.eventstream.db.dao.EventStreamDAO;
import com.quarolor.android.eventstream.dtos.ESClientConfig;
import com.quarolor.android.eventstream.schedulers.BaseSchedulerProvider;
import com.quarolor.android.eventstream.utils.AuthChecker;
import com.quarolor.android.eventstream.worker.EventStreamScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventStreamModule_ProvideEventStreamRepository$eventstream_releaseFactory implements Factory<EventStreamRepository> {
  private final EventStreamModule module;

  private final Provider<ESClientConfig> configProvider;

  private final Provider<EventStreamApi> apiProvider;

  private final Provider<EventStreamAnonApi> anonApiProvider;

  private final Provider<EventStreamDAO> daoProvider;

  private final Provider<AuthChecker> authCheckerProvider;

  /**
   * Separate from schedulerProvider below: this one yields a BaseSchedulerProvider, while
   * schedulerProvider yields an EventStreamScheduler, and the two are passed as different
   * arguments.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<EventStreamScheduler> schedulerProvider;

  public EventStreamModule_ProvideEventStreamRepository$eventstream_releaseFactory(
      EventStreamModule module, Provider<ESClientConfig> configProvider,
      Provider<EventStreamApi> apiProvider, Provider<EventStreamAnonApi> anonApiProvider,
      Provider<EventStreamDAO> daoProvider, Provider<AuthChecker> authCheckerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<EventStreamScheduler> schedulerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.anonApiProvider = anonApiProvider;
    this.daoProvider = daoProvider;
    this.authCheckerProvider = authCheckerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EventStreamRepository get() {
    // Nothing is cached here: each call asks all seven providers again, in argument order, so
    // whether instances are reused depends on how those providers are scoped.
    return provideEventStreamRepository$eventstream_release(module, configProvider.get(), apiProvider.get(), anonApiProvider.get(), daoProvider.get(), authCheckerProvider.get(), baseSchedulerProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the constructor, so building the factory never triggers any dependency resolution.
   */
  public static EventStreamModule_ProvideEventStreamRepository$eventstream_releaseFactory create(
      EventStreamModule module, Provider<ESClientConfig> configProvider,
      Provider<EventStreamApi> apiProvider, Provider<EventStreamAnonApi> anonApiProvider,
      Provider<EventStreamDAO> daoProvider, Provider<AuthChecker> authCheckerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<EventStreamScheduler> schedulerProvider) {
    return new EventStreamModule_ProvideEventStreamRepository$eventstream_releaseFactory(module, configProvider, apiProvider, anonApiProvider, daoProvider, authCheckerProvider, baseSchedulerProvider, schedulerProvider);
  }

  public static EventStreamRepository provideEventStreamRepository$eventstream_release(
      EventStreamModule instance, ESClientConfig config, EventStreamApi api,
      EventStreamAnonApi anonApi, EventStreamDAO dao, AuthChecker authChecker,
      BaseSchedulerProvider baseSchedulerProvider, EventStreamScheduler scheduler) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a repository obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventStreamRepository$eventstream_release(config, api, anonApi, dao, authChecker, baseSchedulerProvider, scheduler));
  }
}
