/*
 * Injects the single tokenRepo field of a BlinkInstanceIDService from a Dagger provider. The
 * provider is captured at construction, and it is asked for a value only when injectMembers runs.
 * The static setter then writes that value straight into the field.
 */
package com.talnonex.blink.fcm;

import com.talnonex.blink.notification.NotificationTokenRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlinkInstanceIDService_MembersInjector implements MembersInjector<BlinkInstanceIDService> {
  private final Provider<NotificationTokenRepository> tokenRepoProvider;

  public BlinkInstanceIDService_MembersInjector(
      Provider<NotificationTokenRepository> tokenRepoProvider) {
    this.tokenRepoProvider = tokenRepoProvider;
  }

  public static MembersInjector<BlinkInstanceIDService> create(
      Provider<NotificationTokenRepository> tokenRepoProvider) {
    return new BlinkInstanceIDService_MembersInjector(tokenRepoProvider);
  }

  @Override
  public void injectMembers(BlinkInstanceIDService instance) {
    // Calls get() once per injection, so scoping on the provider decides whether services share
    // one repository.
    injectTokenRepo(instance, tokenRepoProvider.get());
  }

  @InjectedFieldSignature("com.talnonex.blink.fcm.BlinkInstanceIDService.tokenRepo")
  public static void injectTokenRepo(BlinkInstanceIDService instance,
      NotificationTokenRepository tokenRepo) {
    // Direct assignment needs tokenRepo to be visible from this package.
    instance.tokenRepo = tokenRepo;
  }
}
