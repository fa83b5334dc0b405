/*
 * Declares the method Hilt's component calls to inject dependencies into a
 * DoorbellPositionStartFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public abstract interface DoorbellPositionStartFragment_GeneratedInjector {
  void injectDoorbellPositionStartFragment(
      DoorbellPositionStartFragment doorbellPositionStartFragment);
}
