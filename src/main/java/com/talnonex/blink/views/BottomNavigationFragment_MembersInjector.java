/*
 * Fills the injectable fields of a BottomNavigationFragment. injectMembers first sets the event
 * tracker through BaseFragment_MembersInjector, then assigns sharedPrefsWrapper directly. Both
 * values come from providers that are resolved on each injectMembers call.
 */
package com.talnonex.blink.views;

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
public final class BottomNavigationFragment_MembersInjector implements MembersInjector<BottomNavigationFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private BottomNavigationFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<BottomNavigationFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new BottomNavigationFragment_MembersInjector(eventTrackerProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(BottomNavigationFragment instance) {
    // The event tracker is handled by BaseFragment_MembersInjector.injectEventTracker, so this
    // class itself writes only sharedPrefsWrapper.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // Public and static so the field can be set without a provider; because it writes the field
  // directly, that field cannot be private.
  public static void injectSharedPrefsWrapper(BottomNavigationFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
