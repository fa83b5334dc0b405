/*
 * Declares the single method through which a SerialInstructionsFragment gets its fields injected.
 */
package com.talnonex.blink.device.onboard.serial;

public interface SerialInstructionsFragment_GeneratedInjector {
  void injectSerialInstructionsFragment(
      SerialInstructionsFragment serialInstructionsFragment);
}
