/*
 * Lets the dependency container fill the injected fields of an EnterCustomNameFragment.
 */
package com.talnonex.blink.device.onboard.name;

public interface EnterCustomNameFragment_GeneratedInjector {
  void injectEnterCustomNameFragment(EnterCustomNameFragment enterCustomNameFragment);
}
