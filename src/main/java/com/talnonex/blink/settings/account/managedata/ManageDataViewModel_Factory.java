/*
 * Builds ManageDataViewModel instances for Dagger from two providers, one for the repository and
 * one for the event tracker. create stores both providers. get asks each provider for a value at
 * call time and passes both to newInstance, which calls the constructor.
 */
package com.talnonex.blink.settings.account.managedata;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageDataViewModel_Factory implements Factory<ManageDataViewModel> {
  private final Provider<ManageDataRepository> manageDataRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private ManageDataViewModel_Factory(
      Provider<ManageDataRepository> manageDataRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.manageDataRepositoryProvider = manageDataRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ManageDataViewModel get() {
    // The repository is requested before the tracker, and newInstance takes them in that same
    // order to match the constructor's parameter order.
    return newInstance(manageDataRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static ManageDataViewModel_Factory create(
      Provider<ManageDataRepository> manageDataRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ManageDataViewModel_Factory(manageDataRepositoryProvider, eventTrackerProvider);
  }

  public static ManageDataViewModel newInstance(ManageDataRepository manageDataRepository,
      EventTracker eventTracker) {
    return new ManageDataViewModel(manageDataRepository, eventTracker);
  }
}
