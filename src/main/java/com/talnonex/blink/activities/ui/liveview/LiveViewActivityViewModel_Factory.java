/*
 * Builds a LiveViewActivityViewModel from its one dependency, a ResolveFlagUseCase. get() asks the
 * stored provider for a value and passes it to newInstance, which callers that already hold the
 * use case can also call directly.
 */
package com.talnonex.blink.activities.ui.liveview;

import com.talnonex.blink.flag.ResolveFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewActivityViewModel_Factory implements Factory<LiveViewActivityViewModel> {
  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  public LiveViewActivityViewModel_Factory(
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
  }

  @Override
  public LiveViewActivityViewModel get() {
    // The provider is asked again on each call and newInstance always constructs, so every get()
    // returns a new view model.
    return newInstance(resolveFlagUseCaseProvider.get());
  }

  public static LiveViewActivityViewModel_Factory create(
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    return new LiveViewActivityViewModel_Factory(resolveFlagUseCaseProvider);
  }

  public static LiveViewActivityViewModel newInstance(ResolveFlagUseCase resolveFlagUseCase) {
    return new LiveViewActivityViewModel(resolveFlagUseCase);
  }
}
