/*
 * Builds VerifyPinViewModel instances, asking the provider for the application Context on each get
 * call. Every call therefore yields a new view model.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPinViewModel_Factory implements Factory<VerifyPinViewModel> {
  private final Provider<Context> appContextProvider;

  public VerifyPinViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VerifyPinViewModel get() {
    return newInstance(appContextProvider.get());
  }

  public static VerifyPinViewModel_Factory create(Provider<Context> appContextProvider) {
    return new VerifyPinViewModel_Factory(appContextProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers already holding a Context.
   */
  public static VerifyPinViewModel newInstance(Context appContext) {
    return new VerifyPinViewModel(appContext);
  }
}
