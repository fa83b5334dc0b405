/*
 * Dagger factory for the Boolean that KeyModule contributes: get and the static provide both just
 * return KeyModule.provide(), and create hands out one shared instance.
 */
package com.talnonex.blink.phonenumber.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the single instance until create first touches it, relying on
  // the JVM's lazy class initialization.
  private static final class InstanceHolder {
    static final EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
