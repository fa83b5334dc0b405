/*
 * Declares the injection entry point that fills the injected fields of a CreateSystemFragment.
 */
package com.talnonex.blink.device.onboard.system;

public interface CreateSystemFragment_GeneratedInjector {
  void injectCreateSystemFragment(CreateSystemFragment createSystemFragment);
}
