/*
 * Declares the one method through which the Wi-Fi back-cover removal fragment receives its
 * injected members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface RemoveBackCoverWifiFragment_GeneratedInjector {
  void injectRemoveBackCoverWifiFragment(RemoveBackCoverWifiFragment removeBackCoverWifiFragment);
}
