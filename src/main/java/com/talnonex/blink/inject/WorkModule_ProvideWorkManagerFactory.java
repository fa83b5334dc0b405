/*
 * Supplies a WorkManager by resolving a Context from appProvider on each get() and passing it to
 * WorkModule.INSTANCE.provideWorkManager, where a null result throws through
 * checkNotNullFromProvides. Because the constructor is private, instances come from create().
 */
package com.talnonex.blink.inject;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> appProvider;

  private WorkModule_ProvideWorkManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(appProvider.get());
  }

  public static WorkModule_ProvideWorkManagerFactory create(Provider<Context> appProvider) {
    return new WorkModule_ProvideWorkManagerFactory(appProvider);
  }

  public static WorkManager provideWorkManager(Context app) {
    return Preconditions.checkNotNullFromProvides(WorkModule.INSTANCE.provideWorkManager(app));
  }
}
