/*
 * Fills four injected fields of the older account and privacy fragment: the event tracker
 * inherited from the base fragment, account deletion, logout and the password change API. The
 * providers are kept from construction. injectMembers pulls one value from each provider on every
 * call and writes it straight into the fragment, so the fragment must be injected before it uses
 * any of these fields. The static per-field methods allow the same writes without a provider.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.account.password.PasswordChangeApi;
import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.account.delete.DeleteAccountUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAndPrivacyFragmentOld_MembersInjector implements MembersInjector<AccountAndPrivacyFragmentOld> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private final Provider<PasswordChangeApi> passwordChangeApiProvider;

  public AccountAndPrivacyFragmentOld_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.logoutProvider = logoutProvider;
    this.passwordChangeApiProvider = passwordChangeApiProvider;
  }

  public static MembersInjector<AccountAndPrivacyFragmentOld> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<PasswordChangeApi> passwordChangeApiProvider) {
    return new AccountAndPrivacyFragmentOld_MembersInjector(eventTrackerProvider, deleteAccountProvider, logoutProvider, passwordChangeApiProvider);
  }

  @Override
  public void injectMembers(AccountAndPrivacyFragmentOld instance) {
    // The base fragment's field is set through that base's own injector method, which keeps a
    // single place writing it for every fragment built on this base.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeleteAccount(instance, deleteAccountProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectPasswordChangeApi(instance, passwordChangeApiProvider.get());
  }

  // Each static method here writes the named field directly, so those fields cannot be private.
  // Calling one again replaces the reference the fragment holds.
  @InjectedFieldSignature("com.talnonex.blink.settings.AccountAndPrivacyFragmentOld.deleteAccount")
  public static void injectDeleteAccount(AccountAndPrivacyFragmentOld instance,
      DeleteAccountUseCase deleteAccount) {
    instance.deleteAccount = deleteAccount;
  }

  @InjectedFieldSignature("com.talnonex.blink.settings.AccountAndPrivacyFragmentOld.logout")
  public static void injectLogout(AccountAndPrivacyFragmentOld instance, LogoutUseCase logout) {
    instance.logout = logout;
  }

  @InjectedFieldSignature("com.talnonex.blink.settings.AccountAndPrivacyFragmentOld.passwordChangeApi")
  public static void injectPasswordChangeApi(AccountAndPrivacyFragmentOld instance,
      PasswordChangeApi passwordChangeApi) {
    instance.passwordChangeApi = passwordChangeApi;
  }
}
