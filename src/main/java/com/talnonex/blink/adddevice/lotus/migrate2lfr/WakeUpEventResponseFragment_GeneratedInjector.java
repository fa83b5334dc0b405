/*
 * Declares the single method that injects dependencies into a WakeUpEventResponseFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

public interface WakeUpEventResponseFragment_GeneratedInjector {
  void injectWakeUpEventResponseFragment(WakeUpEventResponseFragment wakeUpEventResponseFragment);
}
