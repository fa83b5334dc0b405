/*
 * Declares the injection entry point that supplies an AddingLotusFragment with its dependencies.
 */
package com.talnonex.blink.adddevice.lotus;

public interface AddingLotusFragment_GeneratedInjector {
  void injectAddingLotusFragment(AddingLotusFragment addingLotusFragment);
}
