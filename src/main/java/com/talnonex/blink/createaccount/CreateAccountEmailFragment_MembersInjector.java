/*
 * Fills the two injectable fields of a CreateAccountEmailFragment from Dagger providers captured
 * at construction. injectMembers sets the event tracker through BaseFragment_MembersInjector and
 * then the AuthApi through its own static setter. It reads each provider once per call.
 */
package com.talnonex.blink.createaccount;

import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountEmailFragment_MembersInjector implements MembersInjector<CreateAccountEmailFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AuthApi> authApiProvider;

  public CreateAccountEmailFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<AuthApi> authApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.authApiProvider = authApiProvider;
  }

  public static MembersInjector<CreateAccountEmailFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<AuthApi> authApiProvider) {
    return new CreateAccountEmailFragment_MembersInjector(eventTrackerProvider, authApiProvider);
  }

  @Override
  public void injectMembers(CreateAccountEmailFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectAuthApi(instance, authApiProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a ready AuthApi can be set without any
   * provider.
   */
  public static void injectAuthApi(CreateAccountEmailFragment instance, AuthApi authApi) {
    instance.authApi = authApi;
  }
}
