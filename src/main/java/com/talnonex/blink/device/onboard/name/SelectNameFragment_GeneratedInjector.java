/*
 * Lets the dependency container fill the injected fields of a SelectNameFragment.
 */
package com.talnonex.blink.device.onboard.name;

public interface SelectNameFragment_GeneratedInjector {
  void injectSelectNameFragment(SelectNameFragment selectNameFragment);
}
