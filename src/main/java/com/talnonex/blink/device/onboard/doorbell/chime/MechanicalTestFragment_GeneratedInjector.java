/*
 * Declares the hook Hilt calls to inject dependencies into MechanicalTestFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public interface MechanicalTestFragment_GeneratedInjector {
  void injectMechanicalTestFragment(MechanicalTestFragment mechanicalTestFragment);
}
