/*
 * Fills the two injected fields of the phone number entry fragment. The event tracker belongs to
 * the base fragment and is set through the base fragment's injector, while the logout use case is
 * set here.
 */
package com.talnonex.blink.phonenumber.ui;

import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPhoneNumberFragment_MembersInjector implements MembersInjector<EnterPhoneNumberFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  public EnterPhoneNumberFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<LogoutUseCase> logoutProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.logoutProvider = logoutProvider;
  }

  public static MembersInjector<EnterPhoneNumberFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<LogoutUseCase> logoutProvider) {
    return new EnterPhoneNumberFragment_MembersInjector(eventTrackerProvider, logoutProvider);
  }

  @Override
  public void injectMembers(EnterPhoneNumberFragment instance) {
    // The base-class field is written first, through the base injector's static method. That way
    // the same code writes the shared field for every subclass.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  // Writes the field directly, so that field must not be private.
  @InjectedFieldSignature("com.talnonex.blink.phonenumber.ui.EnterPhoneNumberFragment.logout")
  public static void injectLogout(EnterPhoneNumberFragment instance, LogoutUseCase logout) {
    instance.logout = logout;
  }
}
