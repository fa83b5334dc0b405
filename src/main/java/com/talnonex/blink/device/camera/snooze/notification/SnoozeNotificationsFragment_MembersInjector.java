/*
 * Fills a SnoozeNotificationsFragment's injected fields from two providers. The event tracker is
 * set through the base fragment's injector, and the subscription repository is assigned directly
 * to the fragment's own field. Each injectMembers call asks both providers for a value, so whether
 * fragments share instances depends on how those providers are scoped.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SnoozeNotificationsFragment_MembersInjector implements MembersInjector<SnoozeNotificationsFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private SnoozeNotificationsFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public void injectMembers(SnoozeNotificationsFragment instance) {
    // The base-class field is injected first, then the fragment's own field.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
  }

  public static MembersInjector<SnoozeNotificationsFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SnoozeNotificationsFragment_MembersInjector(eventTrackerProvider, subscriptionRepositoryProvider);
  }

  public static void injectSubscriptionRepository(SnoozeNotificationsFragment instance,
      SubscriptionRepository subscriptionRepository) {
    // Assigns the field directly, so subscriptionRepository must be visible from this package
    // rather than private.
    instance.subscriptionRepository = subscriptionRepository;
  }
}
