/*
 * Declares one method that injects dependencies into a ResetLotusFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

public interface ResetLotusFragment_GeneratedInjector {
  void injectResetLotusFragment(ResetLotusFragment resetLotusFragment);
}
