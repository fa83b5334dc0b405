/*
 * Injects the single NotificationTokenRepository dependency into a BlinkInstanceIDService. create
 * wraps a Provider, and injectMembers asks that Provider for an instance and assigns it to
 * tokenRepo through injectTokenRepo.
 */
package com.talnonex.blink.support.firebase.message;

import com.talnonex.blink.notification.NotificationTokenRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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

  /**
   * Calls get() once per injection, so the binding decides whether services share one repository.
   */
  @Override
  public void injectMembers(BlinkInstanceIDService instance) {
    injectTokenRepo(instance, tokenRepoProvider.get());
  }

  /**
   * Assigns the field directly and stores null unchanged, so tokenRepo must stay non-private in
   * this package.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkInstanceIDService.tokenRepo")
  public static void injectTokenRepo(BlinkInstanceIDService instance,
      NotificationTokenRepository tokenRepo) {
    instance.tokenRepo = tokenRepo;
  }
}
