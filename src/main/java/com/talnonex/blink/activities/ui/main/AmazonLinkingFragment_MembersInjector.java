/*
 * Fills an AmazonLinkingFragment's dependencies for Dagger: it holds one EventTracker provider,
 * and each injectMembers call takes a value from it and passes it to the base fragment's injector.
 */
package com.talnonex.blink.activities.ui.main;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AmazonLinkingFragment_MembersInjector implements MembersInjector<AmazonLinkingFragment> {
  // get() is called on every injection, so whether fragments share a tracker depends on this
  // provider's scope.
  private final Provider<EventTracker> eventTrackerProvider;

  public AmazonLinkingFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  // Static counterpart of the constructor, returned as the MembersInjector interface.
  public static MembersInjector<AmazonLinkingFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new AmazonLinkingFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(AmazonLinkingFragment instance) {
    // Only the field inherited from the base fragment: the fragment declares none of its own.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
  }
}
