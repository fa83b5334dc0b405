/*
 * Declares the method a Dagger component uses to inject a WifiChangeTestChimeFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public interface WifiChangeTestChimeFragment_GeneratedInjector {
  void injectWifiChangeTestChimeFragment(WifiChangeTestChimeFragment wifiChangeTestChimeFragment);
}
