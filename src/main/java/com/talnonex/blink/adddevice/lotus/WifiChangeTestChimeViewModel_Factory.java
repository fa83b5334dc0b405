/*
 * Dagger factory that builds a WifiChangeTestChimeViewModel from four providers: a chime config
 * repository, an onboarding repository, an IO coroutine dispatcher and a SavedStateHandle. create
 * only stores the providers. Each get call asks every provider for a value and passes the four
 * values to newInstance, which calls the view model constructor directly. Because get runs once
 * per view model request, each view model gets whatever its providers return at that moment,
 * including its own SavedStateHandle.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WifiChangeTestChimeViewModel_Factory implements Factory<WifiChangeTestChimeViewModel> {
  // Providers are held unresolved; none of them is called until get runs.
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private WifiChangeTestChimeViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.lotusOnboardingRepositoryProvider = lotusOnboardingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WifiChangeTestChimeViewModel get() {
    // The argument order must match newInstance's parameters, which in turn follow the
    // constructor's order.
    return newInstance(chimeConfigRepositoryProvider.get(), lotusOnboardingRepositoryProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static WifiChangeTestChimeViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WifiChangeTestChimeViewModel_Factory(chimeConfigRepositoryProvider, lotusOnboardingRepositoryProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Builds the view model from values already in hand, with no providers involved.
  public static WifiChangeTestChimeViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository,
      LotusOnboardingRepository lotusOnboardingRepository,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new WifiChangeTestChimeViewModel(chimeConfigRepository, lotusOnboardingRepository, ioDispatcher, savedStateHandle);
  }
}
