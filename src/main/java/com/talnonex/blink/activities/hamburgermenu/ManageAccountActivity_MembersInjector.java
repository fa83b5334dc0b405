/*
 * Dagger injector that fills webService on ManageAccountActivity from a provider, calling
 * provider.get() separately for each field it sets.
 */
package com.talnonex.blink.activities.hamburgerMenu;

import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds a single provider, and every injection reads from it.
 */
public final class ManageAccountActivity_MembersInjector implements MembersInjector<ManageAccountActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  public ManageAccountActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ManageAccountActivity> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new ManageAccountActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ManageAccountActivity instance) {
    // A null instance fails at once with a message instead of failing on a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).webService = webServiceProvider.get();
    // The cast line fills the field declared in BaseActivity and this line fills the field
    // declared in ManageAccountActivity, each with its own get() call.
    instance.webService = webServiceProvider.get();
  }

  /**
   * Fills only the field declared in ManageAccountActivity and leaves the BaseActivity field
   * untouched.
   */
  public static void injectWebService(
      ManageAccountActivity instance, Provider<BlinkWebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
