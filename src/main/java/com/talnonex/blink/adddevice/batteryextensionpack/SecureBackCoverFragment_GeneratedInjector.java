/*
 * Declares one method through which a component injects a SecureBackCoverFragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

public interface SecureBackCoverFragment_GeneratedInjector {
  void injectSecureBackCoverFragment(SecureBackCoverFragment secureBackCoverFragment);
}
