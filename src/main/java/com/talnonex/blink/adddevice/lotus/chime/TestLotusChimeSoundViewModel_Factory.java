/*
 * Builds TestLotusChimeSoundViewModel instances for Dagger. It keeps one Provider per constructor
 * dependency, and on each get it asks every provider for a value and passes all four to the
 * constructor. create wraps the providers into a factory, while newInstance builds a view model
 * directly from values the caller already has.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TestLotusChimeSoundViewModel_Factory implements Factory<TestLotusChimeSoundViewModel> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TestLotusChimeSoundViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TestLotusChimeSoundViewModel get() {
    // The providers are queried on every call rather than once at creation, so each get builds a
    // new view model and each provider decides whether its value is fresh or shared.
    return newInstance(chimeConfigRepositoryProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static TestLotusChimeSoundViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TestLotusChimeSoundViewModel_Factory(chimeConfigRepositoryProvider, cameraRepositoryProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Passes the values straight to the constructor in the same order: chime config repository,
   * camera repository, IO dispatcher, saved state handle.
   */
  public static TestLotusChimeSoundViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository, CameraRepository cameraRepository,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new TestLotusChimeSoundViewModel(chimeConfigRepository, cameraRepository, ioDispatcher, savedStateHandle);
  }
}
