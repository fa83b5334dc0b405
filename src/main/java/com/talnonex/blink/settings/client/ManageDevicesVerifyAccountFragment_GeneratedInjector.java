/*
 * Declares the method Hilt calls to inject dependencies into a ManageDevicesVerifyAccountFragment.
 */
package com.talnonex.blink.settings.client;

public interface ManageDevicesVerifyAccountFragment_GeneratedInjector {
  void injectManageDevicesVerifyAccountFragment(
      ManageDevicesVerifyAccountFragment manageDevicesVerifyAccountFragment);
}
