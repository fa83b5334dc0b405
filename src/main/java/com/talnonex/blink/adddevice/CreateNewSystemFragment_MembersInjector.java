/*
 * Fills a CreateNewSystemFragment's injectable fields from four Dagger providers. create wraps the
 * providers, and injectMembers pulls a value from each provider on every call. It hands the event
 * tracker to the base-fragment injector first, then assigns the network repository, time-zone use
 * case and shared-prefs wrapper through this class's static inject methods. Those static methods
 * write one field each, so they can also be called alone to set a single dependency.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.system.GetTimeZoneUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateNewSystemFragment_MembersInjector implements MembersInjector<CreateNewSystemFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<GetTimeZoneUseCase> getTimeZoneProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Private so that instances come only through create, which takes the same four providers in the
   * same order.
   */
  private CreateNewSystemFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<GetTimeZoneUseCase> getTimeZoneProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.getTimeZoneProvider = getTimeZoneProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<CreateNewSystemFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<GetTimeZoneUseCase> getTimeZoneProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new CreateNewSystemFragment_MembersInjector(eventTrackerProvider, networkRepositoryProvider, getTimeZoneProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(CreateNewSystemFragment instance) {
    // The tracker field belongs to the base fragment, so the base injector sets it, and it is set
    // before the fragment's own three fields.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectGetTimeZone(instance, getTimeZoneProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  public static void injectNetworkRepository(CreateNewSystemFragment instance,
      NetworkRepository networkRepository) {
    // Writing the field directly from this class only compiles because the fragment's fields are
    // non-private and in the same package.
    instance.networkRepository = networkRepository;
  }

  public static void injectGetTimeZone(CreateNewSystemFragment instance,
      GetTimeZoneUseCase getTimeZone) {
    instance.getTimeZone = getTimeZone;
  }

  public static void injectSharedPrefsWrapper(CreateNewSystemFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
