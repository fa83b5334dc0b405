/*
 * Declares the hook Hilt uses to inject a SerialNumberScanFragment.
 */
package com.talnonex.blink.adddevice;

public interface SerialNumberScanFragment_GeneratedInjector {
  void injectSerialNumberScanFragment(SerialNumberScanFragment serialNumberScanFragment);
}
