/*
 * Declares the hook that fills the dependencies of a WifiChangeCheckPowerFragment.
 */
package com.talnonex.blink.adddevice.lotus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface WifiChangeCheckPowerFragment_GeneratedInjector {
  void injectWifiChangeCheckPowerFragment(WifiChangeCheckPowerFragment wifiChangeCheckPowerFragment);
}
