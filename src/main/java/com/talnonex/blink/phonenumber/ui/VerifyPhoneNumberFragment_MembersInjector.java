/*
 * Fills the injected fields of a VerifyPhoneNumberFragment from two providers. injectMembers first
 * sets the event tracker through the base fragment's injector, then sets the logout use case
 * through injectLogout, which writes the fragment's field directly. Since the constructor is
 * private, create is the only way to obtain an instance.
 */
package com.talnonex.blink.phonenumber.ui;

import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyPhoneNumberFragment_MembersInjector implements MembersInjector<VerifyPhoneNumberFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private VerifyPhoneNumberFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<LogoutUseCase> logoutProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public void injectMembers(VerifyPhoneNumberFragment instance) {
    // Each provider is asked for a value on every injection, so whether the fragment gets a fresh
    // object or a shared one depends on how that provider is bound.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  public static MembersInjector<VerifyPhoneNumberFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<LogoutUseCase> logoutProvider) {
    return new VerifyPhoneNumberFragment_MembersInjector(eventTrackerProvider, logoutProvider);
  }

  public static void injectLogout(VerifyPhoneNumberFragment instance, LogoutUseCase logout) {
    // Assigns the field directly, so logout must be accessible from this package, which means it
    // cannot be private.
    instance.logout = logout;
  }
}
