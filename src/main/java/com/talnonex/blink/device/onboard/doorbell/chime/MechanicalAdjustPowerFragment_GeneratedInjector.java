/*
 * Declares the hook through which Dagger fills a MechanicalAdjustPowerFragment's injected members.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public interface MechanicalAdjustPowerFragment_GeneratedInjector {
  void injectMechanicalAdjustPowerFragment(MechanicalAdjustPowerFragment mechanicalAdjustPowerFragment);
}
