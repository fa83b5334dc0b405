/*
 * Produces DismissNotificationUseCase instances: create stores a provider of
 * NotificationManagerCompat, and get fetches a manager from it and passes it to newInstance for
 * construction.
 */
package com.talnonex.blink.notification;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissNotificationUseCase_Factory implements Factory<DismissNotificationUseCase> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private DismissNotificationUseCase_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DismissNotificationUseCase get() {
    // The manager is requested anew on each call, so the provider decides whether successive use
    // cases share one instance.
    return newInstance(notificationManagerProvider.get());
  }

  public static DismissNotificationUseCase_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new DismissNotificationUseCase_Factory(notificationManagerProvider);
  }

  public static DismissNotificationUseCase newInstance(
      NotificationManagerCompat notificationManager) {
    return new DismissNotificationUseCase(notificationManager);
  }
}
