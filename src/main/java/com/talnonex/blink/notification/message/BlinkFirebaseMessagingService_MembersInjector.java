/*
 * Fills the three injected fields of the messaging service from providers held since construction.
 * A caller builds the injector through create or the constructor, then calls injectMembers on each
 * service instance. Each call asks every provider for a value again, so whether instances are
 * shared depends on how those providers are scoped. The static inject methods each write one field
 * and can also be called on their own.
 */
package com.talnonex.blink.notification.message;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.notification.ProcessNotification;
import com.talnonex.blink.notification.message.token.NotificationTokenRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlinkFirebaseMessagingService_MembersInjector implements MembersInjector<BlinkFirebaseMessagingService> {
  private final Provider<ProcessNotification> processNotificationProvider;

  private final Provider<NotificationTokenRepository> notificationTokenRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until injectMembers
  // runs.
  public BlinkFirebaseMessagingService_MembersInjector(
      Provider<ProcessNotification> processNotificationProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider) {
    this.processNotificationProvider = processNotificationProvider;
    this.notificationTokenRepositoryProvider = notificationTokenRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
  }

  public static MembersInjector<BlinkFirebaseMessagingService> create(
      Provider<ProcessNotification> processNotificationProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider) {
    return new BlinkFirebaseMessagingService_MembersInjector(processNotificationProvider, notificationTokenRepositoryProvider, credentialRepositoryProvider);
  }

  // Reads the providers in a fixed order: notification processing, token repository, credentials.
  // A provider that throws stops the sequence and leaves the later fields unset.
  @Override
  public void injectMembers(BlinkFirebaseMessagingService instance) {
    injectProcessNotification(instance, processNotificationProvider.get());
    injectNotificationTokenRepository(instance, notificationTokenRepositoryProvider.get());
    injectCredentialRepository(instance, credentialRepositoryProvider.get());
  }

  // Assigns the field directly, so that field must be reachable from this package and not private.
  // The annotation names the exact field written, so a renamed field needs both to change
  // together.
  @InjectedFieldSignature("com.talnonex.blink.notification.message.BlinkFirebaseMessagingService.processNotification")
  public static void injectProcessNotification(BlinkFirebaseMessagingService instance,
      ProcessNotification processNotification) {
    instance.processNotification = processNotification;
  }

  @InjectedFieldSignature("com.talnonex.blink.notification.message.BlinkFirebaseMessagingService.notificationTokenRepository")
  public static void injectNotificationTokenRepository(BlinkFirebaseMessagingService instance,
      NotificationTokenRepository notificationTokenRepository) {
    instance.notificationTokenRepository = notificationTokenRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.notification.message.BlinkFirebaseMessagingService.credentialRepository")
  public static void injectCredentialRepository(BlinkFirebaseMessagingService instance,
      CredentialRepository credentialRepository) {
    instance.credentialRepository = credentialRepository;
  }
}
