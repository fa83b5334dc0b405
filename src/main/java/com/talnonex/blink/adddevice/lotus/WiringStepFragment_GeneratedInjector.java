/*
 * Interface with one void method, injectWiringStepFragment, that takes a WiringStepFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public interface WiringStepFragment_GeneratedInjector {
  void injectWiringStepFragment(WiringStepFragment wiringStepFragment);
}
