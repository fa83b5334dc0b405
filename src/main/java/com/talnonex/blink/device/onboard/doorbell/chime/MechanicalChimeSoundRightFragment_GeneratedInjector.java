/*
 * Declares the one member-injection call Dagger implements to supply a
 * MechanicalChimeSoundRightFragment's injected fields.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public interface MechanicalChimeSoundRightFragment_GeneratedInjector {
  void injectMechanicalChimeSoundRightFragment(
      MechanicalChimeSoundRightFragment mechanicalChimeSoundRightFragment);
}
