/*
 * Supplies the PhoneCountryViewModel key module's boolean through a single shared factory, lazily
 * created on the first create() call; get() boxes the result.
 */
package com.talnonex.blink.phonenumber.ui.dialog;

import dagger.internal.Factory;

public final class PhoneCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneCountryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhoneCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
