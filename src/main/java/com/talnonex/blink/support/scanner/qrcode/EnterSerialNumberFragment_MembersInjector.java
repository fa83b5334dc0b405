/*
 * Fills the injected fields of EnterSerialNumberFragment from two providers. injectMembers first
 * sets the event tracker through the base fragment's injector. It then sets the shared preferences
 * wrapper through the static injectSharedPrefsWrapper, which writes the field directly.
 */
package com.talnonex.blink.support.scanner.qrcode;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterSerialNumberFragment_MembersInjector implements MembersInjector<EnterSerialNumberFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private EnterSerialNumberFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public void injectMembers(EnterSerialNumberFragment instance) {
    // Sets the inherited field through the base fragment's injector before this class's own field.
    // Each provider is read anew on every call.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  public static MembersInjector<EnterSerialNumberFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new EnterSerialNumberFragment_MembersInjector(eventTrackerProvider, sharedPrefsWrapperProvider);
  }

  public static void injectSharedPrefsWrapper(EnterSerialNumberFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    // Writes the field directly, so the field must be visible from this package.
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
