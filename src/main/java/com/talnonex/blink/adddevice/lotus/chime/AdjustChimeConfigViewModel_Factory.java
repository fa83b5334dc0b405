/*
 * Creates AdjustChimeConfigViewModel instances for Dagger. On each get call it takes a
 * SavedStateHandle from the stored provider and passes it to the view model constructor. create
 * wraps a provider, and newInstance builds a view model directly from a handle.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustChimeConfigViewModel_Factory implements Factory<AdjustChimeConfigViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AdjustChimeConfigViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // newInstance always calls the constructor, so two get calls yield two distinct view models.
  @Override
  public AdjustChimeConfigViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AdjustChimeConfigViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AdjustChimeConfigViewModel_Factory(savedStateHandleProvider);
  }

  public static AdjustChimeConfigViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AdjustChimeConfigViewModel(savedStateHandle);
  }
}
