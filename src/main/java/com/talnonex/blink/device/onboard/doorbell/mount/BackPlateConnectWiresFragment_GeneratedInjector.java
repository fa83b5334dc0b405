/*
 * Declares the method Hilt calls to inject fields of BackPlateConnectWiresFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface BackPlateConnectWiresFragment_GeneratedInjector {
  void injectBackPlateConnectWiresFragment(BackPlateConnectWiresFragment backPlateConnectWiresFragment);
}
