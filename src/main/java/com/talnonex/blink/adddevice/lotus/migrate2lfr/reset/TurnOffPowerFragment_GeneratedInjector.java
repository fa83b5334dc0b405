/*
 * Declares one method that injects dependencies into a TurnOffPowerFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

public interface TurnOffPowerFragment_GeneratedInjector {
  void injectTurnOffPowerFragment(TurnOffPowerFragment turnOffPowerFragment);
}
