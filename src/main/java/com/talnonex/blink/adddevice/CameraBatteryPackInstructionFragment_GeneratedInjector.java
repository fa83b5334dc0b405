/*
 * Declares one method that receives a CameraBatteryPackInstructionFragment instance to inject.
 */
package com.talnonex.blink.adddevice;

public interface CameraBatteryPackInstructionFragment_GeneratedInjector {
  void injectCameraBatteryPackInstructionFragment(
      CameraBatteryPackInstructionFragment cameraBatteryPackInstructionFragment);
}
