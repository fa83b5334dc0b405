/*
 * Fills the injectable fields of an AccountManagementFragment after it is constructed.
 * injectMembers() first sets the event tracker through the base fragment's injector. It then sets
 * the password-change API and the delete-account use case through the static setters below. Each
 * provider is resolved at that moment, not when the injector is created.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.account.password.PasswordChangeApi;
import com.talnonex.blink.common.account.delete.DeleteAccountUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountManagementFragment_MembersInjector implements MembersInjector<AccountManagementFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PasswordChangeApi> passwordChangeApiProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  public AccountManagementFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.passwordChangeApiProvider = passwordChangeApiProvider;
    this.deleteAccountProvider = deleteAccountProvider;
  }

  public static MembersInjector<AccountManagementFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider) {
    return new AccountManagementFragment_MembersInjector(eventTrackerProvider, passwordChangeApiProvider, deleteAccountProvider);
  }

  @Override
  public void injectMembers(AccountManagementFragment instance) {
    // The inherited field is set first through the base class's injector, so the superclass state
    // is in place before the fragment's own fields.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectPasswordChangeApi(instance, passwordChangeApiProvider.get());
    injectDeleteAccount(instance, deleteAccountProvider.get());
  }

  // Writes the field directly, which requires the field to be visible from this package. The
  // static form lets other injectors reuse it.
  public static void injectPasswordChangeApi(AccountManagementFragment instance,
      PasswordChangeApi passwordChangeApi) {
    instance.passwordChangeApi = passwordChangeApi;
  }

  public static void injectDeleteAccount(AccountManagementFragment instance,
      DeleteAccountUseCase deleteAccount) {
    instance.deleteAccount = deleteAccount;
  }
}
