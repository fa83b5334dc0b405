/*
 * Provides the WorkManager by handing WorkerModule the Context from its provider. get() reads the
 * context on every call and hands off to the static method.
 */
package com.quarolor.android.eventstream.di.modules;

import android.content.Context;
import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the WorkManager of the given context.
 */
public final class WorkerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkerModule module;

  private final Provider<Context> contextProvider;

  public WorkerModule_ProvideWorkManagerFactory(WorkerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkerModule_ProvideWorkManagerFactory create(WorkerModule module, Provider<Context> contextProvider) {
    return new WorkerModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(WorkerModule instance, Context context) {
    // The module's result passes through checkNotNullFromProvides, so a null WorkManager throws
    // here instead of failing later, at the first scheduling call.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
