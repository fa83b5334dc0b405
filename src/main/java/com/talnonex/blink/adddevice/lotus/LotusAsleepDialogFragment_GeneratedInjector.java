/*
 * Declares one method through which the injector receives a LotusAsleepDialogFragment to inject.
 */
package com.talnonex.blink.adddevice.lotus;

public interface LotusAsleepDialogFragment_GeneratedInjector {
  void injectLotusAsleepDialogFragment(LotusAsleepDialogFragment lotusAsleepDialogFragment);
}
