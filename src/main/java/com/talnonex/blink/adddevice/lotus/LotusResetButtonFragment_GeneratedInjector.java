/*
 * Declares the one method through which the reset-button fragment receives its injected members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface LotusResetButtonFragment_GeneratedInjector {
  void injectLotusResetButtonFragment(LotusResetButtonFragment lotusResetButtonFragment);
}
