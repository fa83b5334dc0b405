/*
 * Declares the one method through which this reset-button fragment receives its injected members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface PressResetButtonLfrFragment_GeneratedInjector {
  void injectPressResetButtonLfrFragment(
      PressResetButtonLfrFragment pressResetButtonLfrFragment);
}
