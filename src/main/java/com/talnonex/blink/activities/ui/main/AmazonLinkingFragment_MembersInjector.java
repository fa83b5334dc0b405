package com.talnonex.blink.activities.ui.main;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AmazonLinkingFragment's fields. Every injectMembers call asks each provider for a value
 * again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AmazonLinkingFragment_MembersInjector implements MembersInjector<AmazonLinkingFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public AmazonLinkingFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<AmazonLinkingFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new AmazonLinkingFragment_MembersInjector(eventTrackerProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(AmazonLinkingFragment instance) {
    // The field inherited from the base fragment is set first, then the one declared on this
    // fragment.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // Sets the field directly, without a provider, and replaces any earlier value.
  public static void injectSharedPrefsWrapper(AmazonLinkingFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
