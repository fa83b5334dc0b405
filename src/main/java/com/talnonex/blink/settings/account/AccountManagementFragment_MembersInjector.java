/*
 * Fills AccountManagementFragment's injectable fields from two Dagger providers. injectMembers
 * first sets the event tracker through the base fragment's injector, then assigns deleteAccount
 * directly, drawing one value from each provider per call.
 */
package com.talnonex.blink.settings.account;

import com.talnonex.blink.common.account.delete.DeleteAccountUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountManagementFragment_MembersInjector implements MembersInjector<AccountManagementFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountProvider;

  private AccountManagementFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deleteAccountProvider = deleteAccountProvider;
  }

  @Override
  public void injectMembers(AccountManagementFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeleteAccount(instance, deleteAccountProvider.get());
  }

  /**
   * Stores the providers without calling them, so dependencies are obtained only when
   * injectMembers runs.
   */
  public static MembersInjector<AccountManagementFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeleteAccountUseCase> deleteAccountProvider) {
    return new AccountManagementFragment_MembersInjector(eventTrackerProvider, deleteAccountProvider);
  }

  /**
   * Writes the field directly, so deleteAccount must stay accessible from this package; it can
   * also be called on its own to set just this field.
   */
  public static void injectDeleteAccount(AccountManagementFragment instance,
      DeleteAccountUseCase deleteAccount) {
    instance.deleteAccount = deleteAccount;
  }
}
