/*
 * Declares the single method that injects a MechanicalDigitalPromptFragment's dependencies.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public interface MechanicalDigitalPromptFragment_GeneratedInjector {
  void injectMechanicalDigitalPromptFragment(MechanicalDigitalPromptFragment mechanicalDigitalPromptFragment);
}
