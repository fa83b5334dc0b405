/*
 * Gives NotificationUtil.NotificationActionService its BlinkWebService. Android creates an
 * IntentService itself, so the field cannot be set through a constructor. injectMembers fills it
 * afterwards, taking one service from the stored provider per call and writing it with the static
 * injectWebService.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationUtil_NotificationActionService_MembersInjector implements MembersInjector<NotificationUtil.NotificationActionService> {
  private final Provider<BlinkWebService> webServiceProvider;

  public NotificationUtil_NotificationActionService_MembersInjector(
      Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<NotificationUtil.NotificationActionService> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new NotificationUtil_NotificationActionService_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(NotificationUtil.NotificationActionService instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  // Assigns the field directly with no null check, so a null service is stored as is.
  public static void injectWebService(NotificationUtil.NotificationActionService instance,
      BlinkWebService webService) {
    instance.webService = webService;
  }
}
