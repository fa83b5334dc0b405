/*
 * Declares the injection entry point that supplies an AddLotusActivity with its dependencies.
 */
package com.talnonex.blink.adddevice.lotus;

public interface AddLotusActivity_GeneratedInjector {
  void injectAddLotusActivity(AddLotusActivity addLotusActivity);
}
