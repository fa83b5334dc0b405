/*
 * Dagger factory for AppRatingsManager. create stores the two providers. Each get() pulls a
 * Context and a CoroutineDispatcher from them and hands both to newInstance, which calls the
 * constructor directly. Nothing is cached here, so every get() builds a separate manager.
 */
package com.talnonex.blink.utils.appratings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppRatingsManager_Factory implements Factory<AppRatingsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private AppRatingsManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AppRatingsManager get() {
    // Any reuse of instances has to come from the providers, because this line always constructs a
    // new manager.
    return newInstance(contextProvider.get(), mainDispatcherProvider.get());
  }

  public static AppRatingsManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AppRatingsManager_Factory(contextProvider, mainDispatcherProvider);
  }

  public static AppRatingsManager newInstance(Context context, CoroutineDispatcher mainDispatcher) {
    return new AppRatingsManager(context, mainDispatcher);
  }
}
