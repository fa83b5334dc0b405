/*
 * Supplies KeyModule's boolean to the graph. create() returns one shared factory, and get() boxes
 * the value that provide() obtains from KeyModule.provide().
 */
package com.talnonex.blink.account.phone;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  // Java initialises this holder class on first access, so the single instance is built on the
  // first create() call.
  private static final class InstanceHolder {
    static final AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
