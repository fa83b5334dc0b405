/*
 * Creates SnoozeNotificationsRepository objects for Dagger, each built around a BlinkWebService
 * drawn from a provider. get asks the provider at call time and builds a new repository on every
 * call, while newInstance builds one from a web service already in hand.
 */
package com.talnonex.blink.activities.home.snooze;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SnoozeNotificationsRepository_Factory implements Factory<SnoozeNotificationsRepository> {
  private final Provider<BlinkWebService> webServiceProvider;

  public SnoozeNotificationsRepository_Factory(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public SnoozeNotificationsRepository get() {
    return newInstance(webServiceProvider.get());
  }

  // Only wraps the provider; nothing is resolved until get is called.
  public static SnoozeNotificationsRepository_Factory create(
      Provider<BlinkWebService> webServiceProvider) {
    return new SnoozeNotificationsRepository_Factory(webServiceProvider);
  }

  public static SnoozeNotificationsRepository newInstance(BlinkWebService webService) {
    return new SnoozeNotificationsRepository(webService);
  }
}
