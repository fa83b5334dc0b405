/*
 * Declares the injection entry point that fills the injected fields of a SelectSystemFragment.
 */
package com.talnonex.blink.device.onboard.system;

public interface SelectSystemFragment_GeneratedInjector {
  void injectSelectSystemFragment(SelectSystemFragment selectSystemFragment);
}
