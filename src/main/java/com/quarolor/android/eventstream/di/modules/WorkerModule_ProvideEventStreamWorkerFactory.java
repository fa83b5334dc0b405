/*
 * Provides the EventStreamWorkerFactory by handing WorkerModule two things: the client config and
 * a map from ListenableWorker subclasses to providers of ChildWorkerFactory. This factory never
 * calls the providers in the map. The module's worker factory decides when, if ever, a
 * ChildWorkerFactory gets built.
 */
package com.quarolor.android.eventstream.di.modules;

import androidx.work.ListenableWorker;
import com.quarolor.android.eventstream.dtos.ESClientConfig;
import com.quarolor.android.eventstream.worker.ChildWorkerFactory;
import com.quarolor.android.eventstream.worker.EventStreamWorkerFactory;
import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the subgroup's worker factory, built from the map of child worker factories.
 */
public final class WorkerModule_ProvideEventStreamWorkerFactory implements Factory<EventStreamWorkerFactory> {
  private final WorkerModule module;

  /**
   * The keys are worker classes. A worker class with no entry in this map has no child factory to
   * look up here.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  private final Provider<ESClientConfig> configProvider;

  public WorkerModule_ProvideEventStreamWorkerFactory(WorkerModule module, Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider, Provider<ESClientConfig> configProvider) {
    this.module = module;
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public EventStreamWorkerFactory get() {
    // The map and the config are resolved anew on each call. The map is passed on as it is, so an
    // empty map reaches the module unchanged.
    return provideEventStreamWorker(module, workerFactoriesProvider.get(), configProvider.get());
  }

  public static WorkerModule_ProvideEventStreamWorkerFactory create(WorkerModule module, Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider, Provider<ESClientConfig> configProvider) {
    return new WorkerModule_ProvideEventStreamWorkerFactory(module, workerFactoriesProvider, configProvider);
  }

  public static EventStreamWorkerFactory provideEventStreamWorker(WorkerModule instance, Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories, ESClientConfig config) {
    // Throws if the module returns null, so no injection site is handed a null worker factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEventStreamWorker(workerFactories, config));
  }
}
