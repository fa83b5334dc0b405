/*
 * Supplies the view model key module's boolean through one shared factory; get() boxes the value
 * from provide(), which just calls the module.
 */
package com.talnonex.blink.phonenumber.ui;

import dagger.internal.Factory;

public final class VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class creates INSTANCE on first access, when create() first runs, and every
   * create() call returns that same object.
   */
  private static final class InstanceHolder {
    static final VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
