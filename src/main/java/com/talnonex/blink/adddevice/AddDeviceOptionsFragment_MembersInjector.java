/*
 * Fills the injectable fields of the add-device options fragment after it is constructed.
 * injectMembers first sets the event tracker through the base fragment's injector. It then sets
 * the shared-preferences wrapper through this class's own static setter.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDeviceOptionsFragment_MembersInjector implements MembersInjector<AddDeviceOptionsFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private AddDeviceOptionsFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<AddDeviceOptionsFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new AddDeviceOptionsFragment_MembersInjector(eventTrackerProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(AddDeviceOptionsFragment instance) {
    // The base-class field is set first, so the fragment's own fields are filled after its
    // parent's.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  public static void injectSharedPrefsWrapper(AddDeviceOptionsFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    // Plain field write, so the field must be visible to this package and cannot be private. Each
    // provider is read once per injection.
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
